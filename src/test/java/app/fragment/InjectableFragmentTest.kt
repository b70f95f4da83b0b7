/*
 * Attaches the serial-entry pairing fragment to a fully set-up host activity. It checks that
 * injection fills all five fields and that a second attach of the same instance is refused.
 */
package app.fragment

import com.renrania.feature.setup.SetupWrapperActivity
import com.renrania.fingerprint.activities.connect.issues.serialentrypair.SerialEntryPairFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InjectableFragmentTest {
    private fun activity() = Robolectric.buildActivity(SetupWrapperActivity::class.java).setup().get()

    @Test fun serialEntryPairGetsItsDependencies() {
        // The host is built through setup(), so it has been created and resumed before the
        // fragment attaches and injects.
        val fragment = SerialEntryPairFragment().apply { performAttach(activity()) }
        assertTrue(listOf(fragment.scopedDependency, fragment.helper, fragment.sharedDependency, fragment.sharedService, fragment.appService).all { it != null })
        // Reattaching the same instance to a fresh host throws IllegalStateException instead of
        // injecting again.
        assertTrue(runCatching { fragment.performAttach(activity()) }.exceptionOrNull() is IllegalStateException)
    }
}
