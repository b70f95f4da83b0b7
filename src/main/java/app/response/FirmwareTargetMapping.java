/*
 * Maps each ScannerMode ordinal to a fixed case number: ROOT 1, MAIN 2, CYPRESS_OTA 3, STM_OTA 4,
 * and any other mode 0.
 */
package app.response;

import app.scanner.ScannerMode;

public abstract class FirmwareTargetMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ScannerMode.values().length];
        // Each NoSuchFieldError is swallowed, so a constant missing at runtime just leaves its
        // slot at 0.
        try {
            mapping[ScannerMode.ROOT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ScannerMode.MAIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ScannerMode.CYPRESS_OTA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ScannerMode.STM_OTA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
