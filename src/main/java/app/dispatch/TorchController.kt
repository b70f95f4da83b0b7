package app.dispatch

import futures.CompleterHandle

// The torch of a camera: enabling completes the request once the torch state is applied.
class TorchController(val camera: Camera) {
    class Camera(val torch: Torch)

    class Torch {
        var on = false
            private set

        /**
         * Records the state first, then completes with null. The completer carries no value.
         */
        fun enable(completer: CompleterHandle, enabled: Boolean) {
            on = enabled
            completer.set(null)
        }
    }
}
