package events

/** Hands events on to [delegate] when it runs. */
class EventForwarder(val delegate: Dispatcher) {
    /**
     * A fun interface, so a lambda can serve as the dispatcher.
     */
    fun interface Dispatcher {
        fun dispatch()
    }
}
