package app.dispatch

// An AE precapture request of a camera: the camera's controller and whether it was triggered.
class PreCaptureRequest(val camera: Camera) {
    val state = State()

    class State {
        var triggered = false
    }

    class Camera(val controller: Controller)

    class Controller(var active: Boolean, val template: Int, val requestSubmitter: RequestSubmitter)

    class RequestSubmitter {
        val submitted = ArrayList<Any?>()

        /**
         * Appends, so requests already submitted stay and the list grows with every call.
         */
        fun submitRequests(requests: List<*>) {
            submitted.addAll(requests)
        }
    }
}
