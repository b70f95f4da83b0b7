/*
 * Maps ScanFlow ordinals to case numbers for a switch; the numbering follows the order of the
 * entries below, not the order in which the constants are declared.
 */
package scan.mode;

/* Ordinal lookup table for switches over ScanFlow. */
public abstract class ScanFlowSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // So STANDARD, declared second, gets 3, while COMMCARE, declared third, gets 2.
        int[] is = new int[ScanFlow.values().length];
        try {
            is[ScanFlow.ODK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ScanFlow.COMMCARE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ScanFlow.STANDARD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
