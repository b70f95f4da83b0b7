/*
 * One controller type serves five constraints, chosen by an integer kind. The base class does the
 * tracking and notifying, and this class supplies only the match and blocking rules.
 */
package controllers

import app.util3.ConstraintTracker
import app.util3.NetworkState
import app.util3.NetworkType
import app.util3.WorkSpec

/**
 * The constraint picked by kind: 0 charging, 1 battery not low (the one-argument constructor),
 * 2 network connected, 3 network unmetered, 4 storage not low.
 */
@Suppress("UNCHECKED_CAST")
class TrackerConstraintController(tracker: ConstraintTracker<*>, private val kind: Int) :
    ConstraintController<Any>(tracker as ConstraintTracker<Any>) {

    constructor(tracker: ConstraintTracker<*>) : this(tracker, 1)

    /**
     * Any kind outside 0 to 3 falls through to storage-not-low.
     */
    override fun hasConstraint(workSpec: WorkSpec): Boolean = when (kind) {
        0 -> workSpec.requiresCharging
        1 -> workSpec.requiresBatteryNotLow
        2 -> workSpec.requiredNetworkType == NetworkType.CONNECTED
        3 -> workSpec.requiredNetworkType == NetworkType.UNMETERED
        else -> workSpec.requiresStorageNotLow
    }

    /**
     * Kinds 2 and 3 read a NetworkState, while every other kind reads a Boolean, where true lets
     * work run and false holds it back.
     */
    override fun isConstrained(value: Any?): Boolean = when (kind) {
        // A connected but unvalidated network still blocks.
        2 -> (value as NetworkState).let { !it.isConnected || !it.isValidated }
        // A connected, metered network blocks here, the reverse of the metered controller.
        3 -> (value as NetworkState).let { !it.isConnected || it.isMetered }
        else -> !(value as Boolean)
    }
}
