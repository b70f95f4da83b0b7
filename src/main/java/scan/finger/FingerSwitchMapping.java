package scan.finger;

import fingerid.FingerIdentifier;

/* Ordinal lookup table for switches over FingerIdentifier. */
public abstract class FingerSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to the enum at load time, so a constant added later gets slot 0 rather than an
        // out-of-bounds index.
        int[] is = new int[FingerIdentifier.values().length];
        // Each entry gets its own try, so a constant missing at run time costs only its own case
        // and leaves the other nine filled.
        try {
            // Case numbers run from the right little finger across to the left little finger:
            // RIGHT_5TH_FINGER is 1, LEFT_5TH_FINGER is 10.
            is[FingerIdentifier.RIGHT_5TH_FINGER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[FingerIdentifier.RIGHT_4TH_FINGER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[FingerIdentifier.RIGHT_3RD_FINGER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[FingerIdentifier.RIGHT_INDEX_FINGER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[FingerIdentifier.RIGHT_THUMB.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[FingerIdentifier.LEFT_THUMB.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[FingerIdentifier.LEFT_INDEX_FINGER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[FingerIdentifier.LEFT_3RD_FINGER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[FingerIdentifier.LEFT_4TH_FINGER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[FingerIdentifier.LEFT_5TH_FINGER.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
