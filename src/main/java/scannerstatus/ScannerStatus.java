package scannerstatus;

/**
 * Why a scanner cannot be used.
 */
public enum ScannerStatus {
    /**
     * Each constant names one reason. Moving a constant changes its ordinal() value.
     */
    BLUETOOTH_NOT_SUPPORTED,
    BLUETOOTH_NOT_ENABLED,
    NOT_PAIRED,
    MULTIPLE_PAIRED_SCANNERS,
    DISCONNECTED,
    LOW_BATTERY,
    UNEXPECTED_ERROR,
    BLUETOOTH_NO_PERMISSION
}
