/*
 * Holds a device repository and app settings; it declares no behaviour.
 */
package syncstate

import device.DeviceRepository
import settings.AppSettings

class SyncStateStore(val deviceRepository: DeviceRepository, val settings: AppSettings)
