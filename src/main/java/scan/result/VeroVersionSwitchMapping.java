/*
 * Maps VeroVersion ordinals to case numbers, VERO_1 to 1 and VERO_2 to 2.
 */
package scan.result;

/* Ordinal lookup table for switches over VeroVersion. */
public abstract class VeroVersionSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Built once when the class loads; a constant missing at run time leaves its slot at 0.
        int[] is = new int[VeroVersion.values().length];
        try {
            is[VeroVersion.VERO_1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[VeroVersion.VERO_2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
