/*
 * Switch table over ScanState ordinals that numbers only NOT_STARTED as 1 and CAPTURING as 2;
 * FINISHED keeps 0 and takes the default branch.
 */
package app.scan;

public abstract class PartialScanStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[ScanState.values().length];
        try {
            is[ScanState.NOT_STARTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ScanState.CAPTURING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
