package scan.fingermap;

import fingerprint.fingers.FingerId;

/* Ordinal lookup tables for switches over FingerId. */
public abstract class FingerSwitchMappings {
    /**
     * Table for FingerId, indexed by FingerId ordinal.
     */
    public static final int[] $EnumSwitchMapping$0;
    /**
     * Second table over FingerId, for a second switch.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Unmapped FingerId constants stay 0, which a switch treats as the default branch.
        int[] is = new int[FingerId.values().length];
        // Case numbers run from the right little finger, 1, across to the left little finger, 10.
        try {
            is[FingerId.RIGHT_5TH_FINGER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[FingerId.RIGHT_4TH_FINGER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[FingerId.RIGHT_3RD_FINGER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[FingerId.RIGHT_INDEX_FINGER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[FingerId.RIGHT_THUMB.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[FingerId.LEFT_THUMB.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[FingerId.LEFT_INDEX_FINGER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[FingerId.LEFT_3RD_FINGER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[FingerId.LEFT_4TH_FINGER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[FingerId.LEFT_5TH_FINGER.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
        // Built independently of the first table, with the same 1 to 10 numbering.
        int[] is1 = new int[FingerId.values().length];
        // A missing FingerId constant only leaves its own slot at 0; the other entries are still
        // set.
        try {
            is1[FingerId.RIGHT_5TH_FINGER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[FingerId.RIGHT_4TH_FINGER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[FingerId.RIGHT_3RD_FINGER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[FingerId.RIGHT_INDEX_FINGER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is1[FingerId.RIGHT_THUMB.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is1[FingerId.LEFT_THUMB.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is1[FingerId.LEFT_INDEX_FINGER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is1[FingerId.LEFT_3RD_FINGER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is1[FingerId.LEFT_4TH_FINGER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is1[FingerId.LEFT_5TH_FINGER.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = is1;
    }
}
