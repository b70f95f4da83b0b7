/*
 * Runs the setup-state coroutine against a view model and checks what it signals once stepsResult
 * is known: a finish request carrying true on failure, a completion event on success, and a
 * rethrown exception when the result completes exceptionally. The coroutine is launched on
 * Dispatchers.Unconfined, so it runs in the caller's thread until it first waits on stepsResult.
 * The last test checks that the finish reference sets RESULT_OK on the fragment's host activity
 * and finishes it.
 */
package setup.screen

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.renrania.feature.setup.screen.SetupFragment
import com.renrania.feature.setup.screen.SetupViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SetupStateLambdaTest {
    /**
     * JUnit builds a new test instance for each test, so every test starts with a fresh view model
     * and empty event channels.
     */
    private val vm = SetupViewModel(null, null)

    private fun check(scope: CoroutineScope) =
        scope.launch(Dispatchers.Unconfined, block = SetupStateLambda(vm, null) as suspend CoroutineScope.() -> Unit)

    @Test fun failedStepsAskTheScreenToFinish() = runBlocking {
        // Launched before the result exists, so the coroutine is suspended on stepsResult when
        // complete(false) resumes it.
        val job = check(this)
        vm.stepsResult.complete(false)
        job.join()
        assertEquals(true, vm.finishRequested.events.tryReceive().getOrNull())
        // A failed run sends no completion event, so the channel is empty and tryReceive returns a
        // failure.
        assertTrue(vm.setupCompleted.events.tryReceive().isFailure)
    }

    @Test fun completedStepsSignalCompletion() = runBlocking {
        // Completed before launch, so the coroutine runs to its end without ever suspending.
        vm.stepsResult.complete(true)
        check(this).join()
        assertEquals(Unit, vm.setupCompleted.events.tryReceive().getOrNull())
    }

    @Test fun failureAfterSuspendingIsTheRealError() = runBlocking {
        var caught: Throwable? = null
        val handler = kotlinx.coroutines.CoroutineExceptionHandler { _, e -> caught = e }
        // A separate scope with its own handler, so the exception lands in the handler instead of
        // failing runBlocking.
        val job = CoroutineScope(handler).launch(Dispatchers.Unconfined, block = SetupStateLambda(vm, null) as suspend CoroutineScope.() -> Unit)
        yield()
        vm.stepsResult.completeExceptionally(IllegalArgumentException("steps"))
        job.join()
        assertTrue(caught is IllegalArgumentException)
    }

    @Test fun finishReferenceEndsTheActivity() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SetupFragment().apply { performAttach(activity) }
        FinishWithResultReference(fragment).invoke(true)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
