package app.biometrics;

import fingerprint.FingerIdentifier;

public abstract class FingerSwitchMap {
    /**
     * Indexed by FingerIdentifier ordinal; holds case label 1 to 10, or 0 for a constant with no
     * case, which then falls to default.
     */
    public static final int[] $EnumSwitchMapping$0;
    /**
     * Same scheme for Finger; UNRECOGNIZED gets its own label 11 instead of 0.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized from values() at run time, so an enum with more constants still fits; the extra
        // slots stay 0.
        int[] iArr = new int[FingerIdentifier.values().length];
        // Each entry has its own try, so a constant absent at run time skips only that slot
        // instead of failing class initialization.
        try {
            iArr[FingerIdentifier.LEFT_THUMB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FingerIdentifier.LEFT_INDEX_FINGER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FingerIdentifier.LEFT_3RD_FINGER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FingerIdentifier.LEFT_4TH_FINGER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FingerIdentifier.LEFT_5TH_FINGER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FingerIdentifier.RIGHT_THUMB.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FingerIdentifier.RIGHT_INDEX_FINGER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FingerIdentifier.RIGHT_3RD_FINGER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FingerIdentifier.RIGHT_4TH_FINGER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FingerIdentifier.RIGHT_5TH_FINGER.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
        // Finger ordinals are independent of FingerIdentifier ordinals, so each enum needs its own
        // table.
        int[] iArr2 = new int[Finger.values().length];
        try {
            iArr2[Finger.LEFT_THUMB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[Finger.LEFT_INDEX_FINGER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[Finger.LEFT_3RD_FINGER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[Finger.LEFT_4TH_FINGER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[Finger.LEFT_5TH_FINGER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[Finger.RIGHT_THUMB.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[Finger.RIGHT_INDEX_FINGER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[Finger.RIGHT_3RD_FINGER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[Finger.RIGHT_4TH_FINGER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[Finger.RIGHT_5TH_FINGER.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[Finger.UNRECOGNIZED.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$1 = iArr2;
    }
}
