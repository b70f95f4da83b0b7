/*
 * Each screen state is one subclass: two carry data, the consent text or an optional outage
 * estimate, and two are singletons.
 */
package privacy

/** What the privacy notice screen shows. */
sealed class PrivacyNoticeState {
    data class ConsentAvailable(val consent: String) : PrivacyNoticeState()

    object ConsentNotAvailable : PrivacyNoticeState()

    object DownloadInProgress : PrivacyNoticeState()

    data class BackendMaintenance(val estimatedOutage: String?) : PrivacyNoticeState()
}
