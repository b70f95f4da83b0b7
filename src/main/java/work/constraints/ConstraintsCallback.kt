package work.constraints

import app.util3.WorkSpec

/**
 * Told of the work specs whose constraints are all met.
 */
interface ConstraintsCallback {
    /**
     * Kotlin's read-only List gives receivers no way to change the passed specs.
     */
    fun onConstraintsMet(workSpecs: List<WorkSpec>)
}
