package scan.fingermap;

import fingers.Finger;

/* Ordinal lookup tables for switches over Finger and FingerName. */
public abstract class FingerSwitchMappings {
    /**
     * Table for Finger, indexed by Finger ordinal.
     */
    public static final int[] $EnumSwitchMapping$0;
    /**
     * Separate table for FingerName, since its ordinals need not match those of Finger.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Unmapped Finger constants stay 0, which a switch treats as the default branch.
        int[] is = new int[Finger.values().length];
        // Case numbers run from the right little finger, 1, across to the left little finger, 10.
        try {
            is[Finger.RIGHT_5TH_FINGER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Finger.RIGHT_4TH_FINGER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Finger.RIGHT_3RD_FINGER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Finger.RIGHT_INDEX_FINGER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[Finger.RIGHT_THUMB.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[Finger.LEFT_THUMB.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[Finger.LEFT_INDEX_FINGER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[Finger.LEFT_3RD_FINGER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[Finger.LEFT_4TH_FINGER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[Finger.LEFT_5TH_FINGER.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
        // Built independently of the Finger table; the two share the same 1 to 10 numbering, but
        // each is indexed by its own enum's ordinals.
        int[] is1 = new int[fingernames.FingerName.values().length];
        // A missing FingerName constant only leaves its own slot at 0; the other entries are still
        // set.
        try {
            is1[fingernames.FingerName.RIGHT_5TH_FINGER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[fingernames.FingerName.RIGHT_4TH_FINGER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[fingernames.FingerName.RIGHT_3RD_FINGER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[fingernames.FingerName.RIGHT_INDEX_FINGER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is1[fingernames.FingerName.RIGHT_THUMB.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is1[fingernames.FingerName.LEFT_THUMB.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is1[fingernames.FingerName.LEFT_INDEX_FINGER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is1[fingernames.FingerName.LEFT_3RD_FINGER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is1[fingernames.FingerName.LEFT_4TH_FINGER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is1[fingernames.FingerName.LEFT_5TH_FINGER.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = is1;
    }
}
