/*
 * Four states. Only Succeed carries content, and the maintenance failure may carry an outage
 * estimate or null.
 */
package notice

/** Where downloading the privacy notice stands. */
sealed class PrivacyNoticeResult {
    data class Succeed(val content: String) : PrivacyNoticeResult()

    object Failed : PrivacyNoticeResult()

    object InProgress : PrivacyNoticeResult()

    data class FailedBecauseBackendMaintenance(val estimatedOutage: Long?) : PrivacyNoticeResult()
}
