package app.dashboard2

/** Today's enrolments, identifications and verifications, as the daily activity card shows them. */
data class DailyActivityCounts(
    val enrolmentCount: Int,
    val identificationCount: Int,
    val verificationCount: Int,
)
