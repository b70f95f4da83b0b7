package app.scanner;

/**
 * The scanner's firmware modes.
 */
public enum ScannerMode {
    /**
     * UpdateContext starts here, and only a reset returns the scanner to ROOT.
     */
    ROOT,
    MAIN,
    CYPRESS_OTA,
    STM_OTA
}
