/*
 * Holds mutable counts of today's enrolments, identifications and verifications, plus the last
 * scanner, user and activity time.
 */
package app.activity

data class RecentUserActivity(
    var lastScannerVersion: String,
    var lastScannerUsed: String,
    var lastUserUsed: String,
    var enrolmentsToday: Int,
    var identificationsToday: Int,
    var verificationsToday: Int,
    var lastActivityTime: Long
)
