package firmware

import biometric.BiometricDeviceInfo
import device.DeviceInfo
import kotlinx.coroutines.withContext
import scheduling.DefaultDispatcher

/**
 * Checks on [dispatcher] that the scanner's device belongs to the signed-in project before its
 * firmware files are updated.
 */
class FirmwareFileUpdater(val biometricDeviceInfo: BiometricDeviceInfo, val deviceInfo: DeviceInfo, val dispatcher: DefaultDispatcher) {
    suspend fun update(): Boolean = withContext(dispatcher) {
        val projectId = deviceInfo.projectId
        // False when no project is signed in, so an empty id never matches an empty scanner id.
        projectId.isNotEmpty() && biometricDeviceInfo.deviceInfo.projectId == projectId
    }
}
