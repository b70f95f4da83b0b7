/*
 * Holds the DeviceRepository it was built with; no other members.
 */
package identity

import device.DeviceRepository

class IdentitySource(val deviceRepository: DeviceRepository)
