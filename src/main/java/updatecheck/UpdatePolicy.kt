/*
 * Holds a token source and a device repository; it has no behaviour.
 */
package updatecheck

import device.DeviceRepository
import tokens.TokenSource

class UpdatePolicy(val tokenSource: TokenSource, val deviceRepository: DeviceRepository)
