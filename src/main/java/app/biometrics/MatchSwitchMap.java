package app.biometrics;

import fingerprint.MatchingAlgorithm;
import fingerprint.ScannerGeneration;

public abstract class MatchSwitchMap {
    /**
     * ScannerGeneration ordinal to label: VERO_1 is 1, VERO_2 is 2, any other constant 0 and so
     * default.
     */
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    /**
     * VeroGeneration adds UNRECOGNIZED as label 3 rather than leaving it 0.
     */
    public static final int[] $EnumSwitchMapping$2;
    /**
     * MatchingStrategy shares constant names with MatchingAlgorithm, but each table is indexed by
     * its own enum's ordinals.
     */
    public static final int[] $EnumSwitchMapping$3;

    static {
        int[] iArr = new int[ScannerGeneration.values().length];
        // A NoSuchFieldError leaves the slot 0 instead of aborting initialization of the whole
        // class.
        try {
            iArr[ScannerGeneration.VERO_1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ScannerGeneration.VERO_2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
        int[] iArr2 = new int[MatchingAlgorithm.values().length];
        try {
            iArr2[MatchingAlgorithm.SAME_FINGER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[MatchingAlgorithm.CROSS_FINGER_USING_MEAN_OF_MAX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$1 = iArr2;
        int[] iArr3 = new int[VeroGeneration.values().length];
        try {
            iArr3[VeroGeneration.VERO_1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr3[VeroGeneration.VERO_2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr3[VeroGeneration.UNRECOGNIZED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$2 = iArr3;
        int[] iArr4 = new int[MatchingStrategy.values().length];
        try {
            iArr4[MatchingStrategy.SAME_FINGER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr4[MatchingStrategy.CROSS_FINGER_USING_MEAN_OF_MAX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr4[MatchingStrategy.UNRECOGNIZED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$3 = iArr4;
    }
}
