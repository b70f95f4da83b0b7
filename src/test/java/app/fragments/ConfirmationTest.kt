/*
 * Drives the face-capture confirmation screen without showing it. The click listener, the view
 * binder and the extras provider are each built directly around a ConfirmationFragment whose
 * viewModel and confirmationInfo are set by hand. The listener's second argument picks the button:
 * 0 confirms, 1 asks for a recapture. Each choice is recorded in vm.confirmations, paired with the
 * info string. Confirming also completes captureConfirmed, but only from a coroutine on Main, so
 * that test swaps in a queuing dispatcher.
 */
package app.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.renrania.face.capture.screens.FaceCaptureViewModel
import com.renrania.face.capture.screens.confirmation.ConfirmationFragment
import com.renrania.id.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@OptIn(ExperimentalCoroutinesApi::class)
class ConfirmationTest {
    private val vm = FaceCaptureViewModel(null, null, null, null)
    private val fragment = ConfirmationFragment().also { it.viewModel = vm; it.confirmationInfo = "info" }
    private val view = View(RuntimeEnvironment.getApplication())

    @Test fun confirmRecordsThenFinishesCapture() {
        val main = StandardTestDispatcher()
        Dispatchers.setMain(main)
        try {
            // The pair is recorded synchronously. captureConfirmed stays incomplete until the
            // queued Main coroutine runs.
            ConfirmationClickListener(fragment, 0).onClick(view)
            assertEquals(listOf<Pair<Any?, Boolean>>("info" to true), vm.confirmations)
            assertFalse(vm.captureConfirmed.isCompleted)
            main.scheduler.advanceUntilIdle()
            assertTrue(vm.captureConfirmed.isCompleted)
            assertEquals(0, vm.recaptures)
        } finally {
            // Restored in finally so that a failed assertion cannot leave later tests on the test
            // dispatcher.
            Dispatchers.resetMain()
        }
    }

    @Test fun recaptureRecordsRefusal() {
        // No dispatcher swap is needed here, because both the refusal and the recapture count are
        // visible as soon as onClick returns.
        ConfirmationClickListener(fragment, 1).onClick(view)
        assertEquals(listOf<Pair<Any?, Boolean>>("info" to false), vm.confirmations)
        assertEquals(1, vm.recaptures)
    }

    @Test fun binderNamesTheMissingView() {
        // Inflated with no parent so that a view can be removed from the tree before binding.
        val root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.fragment_confirmation, null)
        assertEquals(R.id.recapture_btn, ConfirmationViewBinder(root).recaptureBtn.id)
        val title = root.findViewById<View>(R.id.face_confirm_title)!!
        (title.parent as ViewGroup).removeView(title)
        val error = runCatching { ConfirmationViewBinder(root) }.exceptionOrNull()
        assertTrue(error is NullPointerException && error.message!!.endsWith(":id/face_confirm_title"))
    }

    @Test fun extrasComeFromTheActivity() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val attached = Fragment().apply { performAttach(activity) }
        // Argument 0 returns the activity's own default extras object. A fragment with no host
        // activity throws IllegalStateException.
        assertSame(activity.defaultViewModelCreationExtras, RequireActivityExtrasProvider(attached, 0)())
        assertTrue(runCatching { RequireActivityExtrasProvider(Fragment(), 0)() }.exceptionOrNull() is IllegalStateException)
    }
}
