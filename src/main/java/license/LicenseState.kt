/*
 * States a licence fetch emits; Success carries the licence, Error a code, BackendMaintenance an
 * optional outage estimate.
 */
package license

/** Where fetching the face licence stands. */
sealed class LicenseState {
    object Started : LicenseState()

    object Downloading : LicenseState()

    data class Success(val license: String) : LicenseState()

    data class Error(val errorCode: String) : LicenseState()

    data class BackendMaintenance(val estimatedOutage: Long?) : LicenseState()
}
