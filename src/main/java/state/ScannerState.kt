package state

/**
 * What the collect screen shows of the scanner; [scanning] is true while a capture runs.
 */
data class ScannerState(@JvmField val scanning: Boolean)
