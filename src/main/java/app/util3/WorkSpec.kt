package app.util3

/**
 * One unit of scheduled work and the constraints it runs under. Periodic work has an interval.
 */
data class WorkSpec(
    val id: String,
    val requiredNetworkType: NetworkType = NetworkType.NOT_REQUIRED,
    val requiresCharging: Boolean = false,
    val requiresBatteryNotLow: Boolean = false,
    val requiresStorageNotLow: Boolean = false,
    val intervalDuration: Long = 0L,
) {
    /**
     * Any nonzero interval, negative ones included, makes the spec periodic. The default 0 means
     * one-off work.
     */
    val isPeriodic: Boolean
        get() = intervalDuration != 0L
}
