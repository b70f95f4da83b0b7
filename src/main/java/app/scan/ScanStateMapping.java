/*
 * Switch table mapping each ScanState ordinal to a case number, NOT_STARTED 1, CAPTURING 2,
 * FINISHED 3; a slot whose constant is missing stays 0.
 */
package app.scan;

public abstract class ScanStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[ScanState.values().length];
        try {
            is[ScanState.NOT_STARTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ScanState.CAPTURING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ScanState.FINISHED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
