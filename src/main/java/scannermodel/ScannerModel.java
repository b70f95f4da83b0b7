package scannermodel;

/**
 * Scanner generations.
 */
public enum ScannerModel {
    /**
     * Reordering these constants changes each one's ordinal() value.
     */
    VERO_1,
    VERO_2
}
