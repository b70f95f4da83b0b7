/*
 * Holds a device repository and an untyped remote config; no methods are declared.
 */
package scan.empty

import device.DeviceRepository

class ConfigLoader(val deviceRepository: DeviceRepository, val remoteConfig: Any)
