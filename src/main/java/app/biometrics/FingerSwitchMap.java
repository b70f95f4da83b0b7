/*
 * Builds lookup tables that turn an enum constant's ordinal into a fixed case label, so a switch
 * over FingerId or FingerType can branch on small stable integers whatever order the constants are
 * declared in. The static initializer fills both tables once, and they are then read as shared
 * static state. Each store has its own try, so a constant missing at run time (NoSuchFieldError)
 * leaves only that slot at 0 while the rest of the table still fills.
 */
package app.biometrics;

import fingerprint.fingers.FingerId;

public abstract class FingerSwitchMap {
    /**
     * Indexed by FingerId ordinal; holds case label 1 to 10, or 0 for a constant with no
     * case, which then falls to default.
     */
    public static final int[] $EnumSwitchMapping$0;
    /**
     * Same scheme for FingerType; UNRECOGNIZED gets its own label 11 instead of 0.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        // The table is sized by values().length, so every ordinal has a slot, and any constant not
        // assigned below keeps 0.
        int[] iArr = new int[FingerId.values().length];
        try {
            // For example, if LEFT_THUMB has ordinal 0, then iArr[0] becomes 1, and a switch that
            // reads label 1 takes the LEFT_THUMB branch.
            iArr[FingerId.LEFT_THUMB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FingerId.LEFT_INDEX_FINGER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FingerId.LEFT_3RD_FINGER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FingerId.LEFT_4TH_FINGER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FingerId.LEFT_5TH_FINGER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FingerId.RIGHT_THUMB.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FingerId.RIGHT_INDEX_FINGER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FingerId.RIGHT_3RD_FINGER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FingerId.RIGHT_4TH_FINGER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FingerId.RIGHT_5TH_FINGER.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        // The array is published only after every slot is written, and class initialization
        // completes before any reader can use it.
        $EnumSwitchMapping$0 = iArr;
        // FingerType ordinals are independent of FingerId ordinals, so each enum needs its own
        // table.
        int[] iArr2 = new int[FingerType.values().length];
        try {
            iArr2[FingerType.LEFT_THUMB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[FingerType.LEFT_INDEX_FINGER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[FingerType.LEFT_3RD_FINGER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[FingerType.LEFT_4TH_FINGER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[FingerType.LEFT_5TH_FINGER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[FingerType.RIGHT_THUMB.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[FingerType.RIGHT_INDEX_FINGER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[FingerType.RIGHT_3RD_FINGER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[FingerType.RIGHT_4TH_FINGER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[FingerType.RIGHT_5TH_FINGER.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[FingerType.UNRECOGNIZED.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$1 = iArr2;
    }
}
