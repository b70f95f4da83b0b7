package app.util3

/**
 * Told of each new state of a constraint tracker.
 */
interface ConstraintListener<T : Any> {
    /**
     * The tracker calls this outside its lock, so the listener may call back into the tracker.
     */
    fun onConstraintChanged(newValue: T)
}
