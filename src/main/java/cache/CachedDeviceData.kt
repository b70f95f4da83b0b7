/*
 * Pairs a device repository with the coroutine dispatcher it is given.
 */
package cache

import device.DeviceRepository
import kotlinx.coroutines.CoroutineDispatcher

class CachedDeviceData(val deviceRepository: DeviceRepository, val dispatcher: CoroutineDispatcher)
