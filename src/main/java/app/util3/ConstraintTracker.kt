package app.util3

/**
 * One device state that work constraints depend on. Its state is null until first reported;
 * listeners get each new state, and a new listener gets the known state when it joins.
 */
class ConstraintTracker<T : Any> {
    private val lock = Any()
    private val listeners = LinkedHashSet<ConstraintListener<T>>()

    var state: T? = null
        get() = synchronized(lock) { field }
        set(value) {
            val toNotify = synchronized(lock) {
                // Setting an equal state changes nothing and notifies no one.
                if (field == value) return
                field = value
                // The listeners are copied under the lock and called outside it, so they may add
                // or remove listeners meanwhile.
                listeners.toList()
            }
            // Setting null clears the state without telling anyone.
            if (value != null) toNotify.forEach { it.onConstraintChanged(value) }
        }

    val currentState: T?
        get() = state

    fun addListener(listener: ConstraintListener<T>) {
        val current = synchronized(lock) {
            // A listener already added is ignored and gets no second callback.
            if (!listeners.add(listener)) return
            state
        }
        // The new listener hears the state only once one is known.
        if (current != null) listener.onConstraintChanged(current)
    }

    fun removeListener(listener: Any) {
        synchronized(lock) { listeners.remove(listener) }
    }
}
