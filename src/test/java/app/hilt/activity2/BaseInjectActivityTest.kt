/*
 * Checks that the select-subject wrapper activity keeps one component manager, with the field and
 * componentManager() returning the same instance. It also checks that the component it produces
 * implements BaseActivityComponent.
 */
package app.hilt.activity2

import app.di.BaseActivityComponent
import com.renrania.feature.selectsubject.SelectSubjectWrapperActivity
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseInjectActivityTest {
    @Test fun selectSubjectKeepsOneManager() {
        val activity = Robolectric.buildActivity(SelectSubjectWrapperActivity::class.java).setup().get()
        // If the two disagreed, a second manager would have been built, with its own component.
        assertSame(activity.componentManager, activity.componentManager())
        assertTrue(activity.generatedComponent() is BaseActivityComponent)
    }
}
