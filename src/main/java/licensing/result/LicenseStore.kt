package licensing.result

import app.util3.DataHolder
import backend.BackendSuccess
import cache.LicenseCache
import kotlinx.coroutines.flow.FlowCollector

/**
 * Caches the backend's license for the region, then emits it as the result.
 */
suspend fun DataHolder.storeAndEmit(collector: FlowCollector<LicenseResult>, region: String, reply: BackendSuccess) {
    (primary as LicenseCache).saveLicense(region, reply.license)
    // Emitted only after saving, so a failing save throws before anything is emitted.
    collector.emit(FinishedWithSuccess(reply.license))
}
