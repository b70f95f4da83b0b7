package app.dispatch

import futures.CompleterHandle

// Completes the completer when its capture request completes (kind 1: the AE precapture).
class CompleterCallback(private val completer: CompleterHandle, private val kind: Int) : androidx.camera.core.impl.CameraCaptureCallback() {
    /**
     * Completes with null whatever the kind. The completion carries no value.
     */
    override fun onCaptureCompleted() {
        completer.set(null)
    }
}
