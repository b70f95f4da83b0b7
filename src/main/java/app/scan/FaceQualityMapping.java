package app.scan;

import app.face.FaceValidityStatus;

/**
 * Maps FaceValidityStatus ordinals to switch case numbers 1 to 7; an unmapped ordinal stays 0 and takes
 * the default branch.
 */
public abstract class FaceQualityMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[FaceValidityStatus.values().length];
        // Each entry is guarded, so a constant removed from FaceValidityStatus leaves its slot at 0
        // instead of failing class load.
        try {
            is[FaceValidityStatus.NOFACE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[FaceValidityStatus.OFFYAW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[FaceValidityStatus.OFFROLL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[FaceValidityStatus.TOOCLOSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[FaceValidityStatus.TOOFAR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[FaceValidityStatus.VALID.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[FaceValidityStatus.VALID_CAPTURING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
