package device

// A device behaviour that the app works around.
interface DeviceQuirk
