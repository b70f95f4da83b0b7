/*
 * Launches the setup wrapper activity under Robolectric and runs it through setup. It then checks
 * that both accessors return one reused component manager, and that the generated component is the
 * application component.
 */
package app.base

import app.di.ApplicationComponent
import com.renrania.feature.setup.SetupWrapperActivity
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InjectableActivityTest {
    @Test fun setupWrapperKeepsOneManager() {
        val activity = Robolectric.buildActivity(SetupWrapperActivity::class.java).setup().get()
        assertSame(activity.lazyComponentManager(), activity.lazyComponentManager())
        assertSame(activity.lazyComponentManager(), activity.componentManager())
        assertTrue(activity.generatedComponent() is ApplicationComponent)
    }
}
