package device

import authstore.AuthStore

/**
 * The device and its signed-in project, as workers see them.
 */
interface DeviceInfo : AuthStore
