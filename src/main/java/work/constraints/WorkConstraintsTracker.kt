package work.constraints

import controllers.ConstraintController
import controllers.NetworkConstraintController
import controllers.NetworkStateConstraintController
import controllers.TrackerConstraintController
import logging.Logger
import app.util3.ConstraintTrackers
import app.util3.WorkSpec

/**
 * A class that contains logic regarding constraints (controllers, constraints, and 
 * listeners) of work specs.
 */
class WorkConstraintsTracker internal constructor(
    trackers: ConstraintTrackers,
    private val listener: ConstraintsCallback?
) {
    /**
     * Built once in init and never reassigned; every public method iterates it under lock.
     */
    private val constraintControllers: Array<ConstraintController<*>>

    init { 
        constraintControllers = arrayOf<ConstraintController<*>>(
            TrackerConstraintController(trackers.batteryChargingTracker, 0),
            TrackerConstraintController(trackers.batteryNotLowTracker),
            TrackerConstraintController(trackers.storageNotLowTracker, 4),
            TrackerConstraintController(trackers.networkStateTracker, 2),
            TrackerConstraintController(trackers.networkStateTracker, 3),
            NetworkConstraintController(trackers.networkStateTracker),
            NetworkStateConstraintController(trackers.networkStateTracker),
        )
    } 

    /**
     * Guards controller iteration and callback swaps so replace, reset and checks never
     * interleave.
     */
    private val lock = Any() // Synchronize `constraintControllers`

    /**
     * @return true if no controller currently constrains the [WorkSpec] with the given id.
     * False otherwise.
     */
    fun isUnconstrained(workSpecId: String): Boolean {
        // Returns true when the list is empty or no controller has a non-null state that
        // constrains this id.
        synchronized(lock) {
            var unconstrainedController: ConstraintController<*>? = null
            for (controller in constraintControllers) {
                val state = controller.state
                // A null state means the tracker has no data yet, so that controller cannot block
                // the work.
                if (state != null && controller.isConstrained(state) && controller.workSpecIds.contains(workSpecId)) {
                    unconstrainedController = controller
                    // The first constraining controller is enough; only its name is logged.
                    break
                }
            }
            
            if (unconstrainedController != null) {
                Logger.get().debug(
                    WorkConstraintsLogTag.TAG,
                    "Work $workSpecId constrained by " +
                            unconstrainedController.javaClass.simpleName
                )
            }
            
            return unconstrainedController == null
        }
    }

    /**
     * Called by individual [ConstraintController] instances when their tracker gets new data.
     *
     * - Compute the list of all the [WorkSpec] that have their requirements met
     * - Log each of them
     * - Call the listener, if there is one
     */
    fun notifyConstraintsMet(workSpecs: ArrayList<WorkSpec>) {
        // isUnconstrained takes the same lock again; JVM monitors are reentrant, so this does not
        // deadlock.
        synchronized(lock) {
            // Despite the name, this holds the specs with no active constraint, the ones ready to
            // run.
            val constrainedWorkSpecs = workSpecs
                .filter { isUnconstrained(it.id) }
            
            // Log work specs whose constraints are met
            constrainedWorkSpecs.forEach { workSpec ->
                Logger.get().debug(
                    WorkConstraintsLogTag.TAG,
                    "Constraints met for $workSpec"
                )
            }
            // Called even when the filtered list is empty; with no listener nothing is delivered.
            listener?.onConstraintsMet(constrainedWorkSpecs)
        }
    }

    /**
     * Replaces the tracked [WorkSpec]s by those provided.
     *
     * To do so without notifying this tracker in between, we:
     *  - Remove the callback from all the controllers
     *  - Update the work specs
     *  - Set this tracker as the callback of the controllers again
     */
    fun replaceTrackedWorkSpecs(workSpecs: Iterable<WorkSpec>) {
        synchronized(lock) {
            // Detaching first keeps the controllers from calling back into this tracker while the
            // tracked set is half replaced.
            constraintControllers.forEach { controller ->
                if (controller.callback != null) {
                    controller.callback = null
                    controller.setCallbackAndState(null, controller.state)
                }
            }
            
            // Every controller gets the same iterable, so it must be safe to iterate more than
            // once.
            constraintControllers.forEach { controller ->
                controller.replaceTrackedWorkSpecs(workSpecs)
            }
            
            // Reattaching with the current state lets each controller report against the new work
            // specs.
            constraintControllers.forEach { controller ->
                if (controller.callback != this@WorkConstraintsTracker) {
                    controller.callback = this@WorkConstraintsTracker
                    controller.setCallbackAndState(
                        this@WorkConstraintsTracker,
                        controller.state
                    )
                }
            }
        }
    }

    /**
     * Stops tracking: every controller that still tracks work specs clears them and
     * removes itself from its tracker.
     */
    fun reset() {
        synchronized(lock) {
            // Controllers with nothing tracked are skipped, so reset is harmless to call twice.
            constraintControllers.forEach { controller ->
                if (controller.trackedWorkSpecs.isNotEmpty()) {
                    controller.trackedWorkSpecs.clear()
                    controller.constraintTracker.removeListener(controller)
                }
            }
        }
    }
}
