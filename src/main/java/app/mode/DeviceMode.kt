package app.mode

/**
 * The scanner's firmware modes, as app.scanner.ScannerMode declares them.
 */
typealias DeviceMode = app.scanner.ScannerMode
