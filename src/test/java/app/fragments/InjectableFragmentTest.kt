/*
 * Covers the fragment injection base through four screens, each attached to a fully set-up host.
 * Attaching creates one component manager per fragment and refuses a second attach of the same
 * instance. The injected fields are then checked as non-null or compared with what the generated
 * component provides. The last case uses an anonymous InjectableFragment built with (0, 4), and
 * casting the host's component fails for it.
 */
package app.fragments

import androidx.fragment.app.Fragment
import appcomponents.FragmentComponentImpl
import com.renrania.face.capture.screens.confirmation.ConfirmationFragment
import com.renrania.face.matcher.screen.FaceMatchFragment
import com.renrania.feature.dashboard.debug.DebugFragment
import com.renrania.feature.dashboard.requestlogin.RequestLoginFragment
import com.renrania.feature.setup.SetupWrapperActivity
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InjectableFragmentTest {
    /**
     * Each call builds a new host, so reattaching a fragment always goes to a different activity.
     */
    private fun <F : Fragment> attached(f: F): F =
        f.apply { performAttach(Robolectric.buildActivity(SetupWrapperActivity::class.java).setup().get()) }

    @Test fun oneManagerAndNoRetainedReattach() {
        val f = attached(FaceMatchFragment())
        // The manager is cached, so both calls return the same instance.
        assertSame(f.componentManager(), f.componentManager())
        assertTrue(runCatching { attached(f) }.exceptionOrNull() is IllegalStateException)
    }

    @Test fun faceTimingTakesTheProvidersHelper() {
        val f = attached(ConfirmationFragment())
        // The injected helper is the very object the singleton component's provider returns now,
        // so that provider hands out one shared instance.
        assertSame((f.generatedComponent() as FragmentComponentImpl).singletonComponent.timeHelperProvider.get(), f.timeHelper)
    }

    /**
     * All seven injected fields must be non-null after attach.
     */
    @Test fun debugScreenGetsAllSeven() = with(attached(DebugFragment())) {
        assertTrue(listOf(syncManager, syncScheduler, configManager, recordRepository, authStore, eventRepository, dispatcher).all { it != null })
    }

    @Test fun requestLoginGetsItsThree() = with(attached(RequestLoginFragment())) {
        assertTrue(listOf(sessionManager, userActivityManager, configManager).all { it != null })
    }

    @Test fun castOnlyTypeNeedsItsScreen() {
        // No generated component matches these arguments, so attach throws ClassCastException when
        // it casts the component.
        val wrongScreen = object : InjectableFragment(0, 4) {}
        assertTrue(runCatching { attached(wrongScreen) }.exceptionOrNull() is ClassCastException)
    }
}
