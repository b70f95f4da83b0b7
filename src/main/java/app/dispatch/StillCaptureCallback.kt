package app.dispatch

import androidx.camera.core.impl.CameraCaptureCallback

// Completes a still capture's completer when the pipeline's capture completes.
class StillCaptureCallback(private val pipeline: StillCapturePipeline, private val completer: m0.i_2) : CameraCaptureCallback() {
    override fun onCaptureCompleted() {
        // Each completed capture raises the pipeline's count, then completes this completer with
        // null.
        pipeline.completedCaptures++
        completer.set(null)
    }
}
