package app.dispatch

// A camera capture session and the state of its opening.
class CaptureSession {
    val lock = Any()
    val stateTracker = StateTracker()
    var state = State.UNINITIALIZED

    /**
     * Jumps straight to RELEASED from any state, without taking lock.
     */
    fun closeSession() {
        state = State.RELEASED
    }

    class StateTracker {
        var task: Any? = null
    }

    enum class State { UNINITIALIZED, INITIALIZED, GET_SURFACE, OPENING, OPENED, CLOSED, RELEASING, RELEASED }
}
