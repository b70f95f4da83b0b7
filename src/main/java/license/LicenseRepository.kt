package license

import app.util3.PrimitiveMapFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Gives the face licence from the device when it holds one, else asks the licence server and
 * keeps a licence that it grants.
 */
class LicenseRepository(
    private val localSource: PrimitiveMapFactory,
    private val server: LicenseServer,
) {
    fun getLicenseStates(projectId: String, deviceId: String, vendor: String): Flow<LicenseState> = flow {
        emit(LicenseState.Started)
        val cached = localSource.getLicense(vendor)
        // A cached licence ends the flow with no Downloading step and no server call.
        if (cached != null) {
            emit(LicenseState.Success(cached))
            return@flow
        }
        emit(LicenseState.Downloading)
        val state = server.requestLicense(projectId, deviceId, vendor)
        // Only a Success is saved; errors are emitted but not kept, so the next call asks the
        // server again.
        if (state is LicenseState.Success) {
            localSource.saveLicense(vendor, state.license)
        }
        emit(state)
    }
}
