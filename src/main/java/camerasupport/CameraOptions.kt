package camerasupport

/** The options the QR scanner's camera is opened with; the defaults. */
class CameraOptions
