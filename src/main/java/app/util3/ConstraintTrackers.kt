package app.util3

/**
 * The device states that work constraints are checked against.
 */
class ConstraintTrackers(
    val batteryChargingTracker: ConstraintTracker<Boolean> = ConstraintTracker(),
    val batteryNotLowTracker: ConstraintTracker<Boolean> = ConstraintTracker(),
    val storageNotLowTracker: ConstraintTracker<Boolean> = ConstraintTracker(),
    val networkStateTracker: ConstraintTracker<NetworkState> = ConstraintTracker(),
)
