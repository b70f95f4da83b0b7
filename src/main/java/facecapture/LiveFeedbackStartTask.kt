/*
 * A suspending function object that, when invoked in a scope, tells the fragment's view model to
 * start capturing.
 */
package facecapture

import com.renrania.face.capture.screens.livefeedback.LiveFeedbackFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Starts the capture of the live-feedback screen. */
class LiveFeedbackStartTask(private val fragment: LiveFeedbackFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Runs in whichever coroutine invokes it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.startCapture()
    }
}
