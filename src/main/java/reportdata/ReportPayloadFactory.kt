/*
 * Holds the device repository, token source and device id; no methods are declared.
 */
package reportdata

import device.DeviceRepository
import tokens.TokenSource

class ReportPayloadFactory(val deviceRepository: DeviceRepository, val tokenSource: TokenSource, val deviceId: String)
