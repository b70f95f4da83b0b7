package biometric

import device.DeviceInfo

/**
 * The device information the biometric scanner's firmware is matched against.
 */
class BiometricDeviceInfo(val deviceInfo: DeviceInfo)
