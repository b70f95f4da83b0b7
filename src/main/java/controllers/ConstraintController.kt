package controllers

import app.util3.ConstraintListener
import app.util3.ConstraintTracker
import app.util3.WorkSpec
import work.constraints.WorkConstraintsTracker

/**
 * Tracks the work specs that carry one constraint, and hands them to its callback when its
 * tracker's state lets them run.
 */
abstract class ConstraintController<T : Any>(val constraintTracker: ConstraintTracker<T>) : ConstraintListener<T> {
    /**
     * Kept in step with workSpecIds; replaceTrackedWorkSpecs rebuilds both together.
     */
    val trackedWorkSpecs = ArrayList<WorkSpec>()
    val workSpecIds = HashSet<String>()

    /**
     * The tracker's latest state; null until it first reports.
     */
    var state: T? = null
        private set

    var callback: WorkConstraintsTracker? = null

    /** [state] as the tracker's update loop sets it. */
    @Suppress("UNCHECKED_CAST")
    var currentValue: Any?
        get() = state
        set(value) {
            // Unchecked cast: a value of the wrong type is not caught here, only where it is later
            // used.
            state = value as T?
        }

    abstract fun hasConstraint(workSpec: WorkSpec): Boolean

    /**
     * Takes Any? because the tracker holds its controllers as ConstraintController<*>.
     */
    abstract fun isConstrained(value: Any?): Boolean

    fun replaceTrackedWorkSpecs(workSpecs: Iterable<WorkSpec>) {
        trackedWorkSpecs.clear()
        workSpecIds.clear()
        workSpecs.filterTo(trackedWorkSpecs) { hasConstraint(it) }
        trackedWorkSpecs.mapTo(workSpecIds) { it.id }
        // Listens to the tracker only while some spec carries this constraint; an empty input
        // stops listening.
        if (trackedWorkSpecs.isEmpty()) {
            constraintTracker.removeListener(this)
        } else {
            constraintTracker.addListener(this)
        }
        // Reports at once with the known state, so newly tracked specs need not wait for a change.
        setCallbackAndState(callback, state)
    }

    fun setCallbackAndState(callback: WorkConstraintsTracker?, state: Any?) {
        // Nothing to report without tracked specs or a callback.
        if (trackedWorkSpecs.isEmpty() || callback == null) return
        // A null state means the tracker has not reported yet, so nothing counts as met.
        if (state != null && !isConstrained(state)) {
            callback.notifyConstraintsMet(trackedWorkSpecs)
        }
    }

    fun updateCallback(callback: WorkConstraintsTracker?, state: Any?) = setCallbackAndState(callback, state)

    override fun onConstraintChanged(newValue: T) {
        state = newValue
        setCallbackAndState(callback, newValue)
    }
}
