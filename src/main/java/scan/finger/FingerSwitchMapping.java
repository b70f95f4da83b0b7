/*
 * Builds an int array once, when the class initializes, that turns each FingerId ordinal into a
 * case number from 1 to 10, with RIGHT_5TH_FINGER first and LEFT_5TH_FINGER last, so a switch can
 * branch on the ordinal.
 */
package scan.finger;

import fingerprint.fingers.FingerId;

/* Ordinal lookup table for switches over FingerId. */
public abstract class FingerSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized by the current FingerId count; any constant not set below stays 0,
        // which matches no numbered case.
        int[] is = new int[FingerId.values().length];
        try {
            // Each entry has its own try, so a NoSuchFieldError for one missing constant skips
            // only that entry. For example, RIGHT_THUMB still gets 5 and LEFT_THUMB gets 6.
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
    }
}
