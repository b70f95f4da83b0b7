package app.dispatch

import androidx.camera.core.impl.h_2

// Completes a still capture's completer when the pipeline's capture completes.
class StillCaptureCallback(private val pipeline: StillCapturePipeline, private val completer: m0.i_2) : h_2() {
    override fun onCaptureCompleted() {
        pipeline.completedCaptures++
        completer.set(null)
    }
}
