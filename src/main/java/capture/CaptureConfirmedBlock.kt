package capture

import com.renrania.face.capture.screens.FaceCaptureViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Runs once the captured face is confirmed: the capture is finished.
 */
class CaptureConfirmedBlock(private val viewModel: FaceCaptureViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // complete returns false once already completed, so a repeated confirmation changes
        // nothing.
        viewModel.captureConfirmed.complete(Unit)
    }
}
