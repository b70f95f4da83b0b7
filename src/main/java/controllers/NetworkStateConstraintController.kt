/*
 * Plugs a metered-network rule into the shared controller base, which tracks the matching work
 * specs and notifies when the network state stops constraining them.
 */
package controllers

import app.util3.ConstraintTracker
import app.util3.NetworkState
import app.util3.NetworkType
import app.util3.WorkSpec

/**
 * Holds back work that needs a metered network.
 */
class NetworkStateConstraintController(tracker: ConstraintTracker<NetworkState>) : ConstraintController<NetworkState>(tracker) {
    override fun hasConstraint(workSpec: WorkSpec): Boolean =
        workSpec.requiredNetworkType == NetworkType.METERED

    /**
     * Blocks when disconnected or unmetered; only a connected, metered state lets the work run.
     */
    override fun isConstrained(value: Any?): Boolean =
        (value as NetworkState).let { !it.isConnected || !it.isMetered }
}
