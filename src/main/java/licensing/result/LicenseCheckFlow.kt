package licensing.result

import app.util3.DataHolder
import backend.BackendError
import backend.BackendMaintenance
import backend.BackendSuccess
import backend.LicenseBackend
import cache.LicenseCache
import kotlinx.coroutines.flow.FlowCollector

/**
 * Checks the region's cached license first and asks the backend only on a miss. Each run emits
 * STARTED, then exactly one Finished result, with CACHE_MISS between them when the backend is
 * asked.
 */
class LicenseCheckFlow(
    private val repository: DataHolder,
    private val region: String,
    private val vendorId: String,
    private val productId: String,
) {
    suspend fun run(scope: FlowCollector<LicenseResult>) {
        scope.emit(LicenseProgress.STARTED)

        // Throws ClassCastException if the primary slot of the DataHolder is not a LicenseCache.
        val cache = repository.primary as LicenseCache
        val cached = cache.findLicense(region)
        if (cached != null) {
            // If HIT, early-stop!
            scope.emit(FinishedWithSuccess(cached))
            return
        }

        // If MISS, flow-emit "MISS", then go check the backend
        scope.emit(LicenseProgress.CACHE_MISS)


        // The secondary slot must hold a LicenseBackend, or this cast throws.
        val backend = repository.secondary as LicenseBackend
        val backendReply = backend.checkLicense(vendorId, productId, region)
        when(backendReply) {
            is BackendSuccess -> repository.storeAndEmit(scope, region, backendReply)

            // Errors are not written to the cache
            is BackendError -> scope.emit(FinishedWithError(backendReply.errorCode))

            // Maintenance replies are not written to the cache either
            is BackendMaintenance -> scope.emit(FinishedWithBackendMaintenanceError(backendReply.estimatedOutage))
        }
    }
}
