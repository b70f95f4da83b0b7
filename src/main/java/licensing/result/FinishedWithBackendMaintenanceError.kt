/*
 * Result emitted when the backend reports maintenance; outage estimate may be null.
 */
package licensing.result

data class FinishedWithBackendMaintenanceError(
    val estimatedOutage: Long?,
) : LicenseResult()
