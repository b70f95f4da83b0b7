package controllers

import app.util3.ConstraintTracker
import app.util3.NetworkState
import app.util3.NetworkType
import app.util3.WorkSpec

/**
 * Holds back work that needs a network that is not roaming.
 */
class NetworkConstraintController(tracker: ConstraintTracker<NetworkState>) : ConstraintController<NetworkState>(tracker) {
    override fun hasConstraint(workSpec: WorkSpec): Boolean =
        workSpec.requiredNetworkType == NetworkType.NOT_ROAMING

    /**
     * Constrained unless connected and not roaming; a value that is not a NetworkState throws
     * ClassCastException.
     */
    override fun isConstrained(value: Any?): Boolean =
        (value as NetworkState).let { !it.isConnected || !it.isNotRoaming }
}
