/*
 * Maps ScannerModel ordinals to case numbers, VERO_1 to 1 and VERO_2 to 2, in a table filled once
 * when the class loads.
 */
package scan.result;

import scannermodel.ScannerModel;

/* Ordinal lookup table for switches over ScannerModel. */
public abstract class ScannerModelSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Any other model keeps 0.
        int[] is = new int[ScannerModel.values().length];
        try {
            is[ScannerModel.VERO_1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ScannerModel.VERO_2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
