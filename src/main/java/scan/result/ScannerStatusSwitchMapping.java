/*
 * Builds a table once, when the class loads, from ScannerStatus ordinal to case numbers 1 to 8,
 * with BLUETOOTH_NOT_SUPPORTED first and BLUETOOTH_NO_PERMISSION last.
 */
package scan.result;

import scannerstatus.ScannerStatus;

/* Ordinal lookup table for switches over ScannerStatus. */
public abstract class ScannerStatusSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized by ScannerStatus.values(); any status not listed below keeps 0 and
        // matches no numbered case.
        int[] is = new int[ScannerStatus.values().length];
        try {
            is[ScannerStatus.BLUETOOTH_NOT_SUPPORTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ScannerStatus.BLUETOOTH_NOT_ENABLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ScannerStatus.NOT_PAIRED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ScannerStatus.MULTIPLE_PAIRED_SCANNERS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ScannerStatus.DISCONNECTED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[ScannerStatus.LOW_BATTERY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[ScannerStatus.UNEXPECTED_ERROR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            // Case numbers come from the order of the entries here, not from ordinals, so
            // BLUETOOTH_NO_PERMISSION reads 8 whatever its position in the enum.
            is[ScannerStatus.BLUETOOTH_NO_PERMISSION.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
