/*
 * Holds four ordinal-to-label tables used to switch over VeroVersion, FingerComparisonStrategy,
 * FingerPosition and ScanPolicy, each filled once in the static initializer. Labels start at 1, so
 * a 0 in any slot marks a constant with no case. Each store sits in its own try, so a constant
 * absent at run time skips just that slot.
 */
package app.biometrics;

import com.renrania.fingerprint.controllers.core.eventData.model.FingerComparisonStrategy;
import scan.result.VeroVersion;

public abstract class MatchSwitchMap {
    /**
     * VeroVersion ordinal to label: VERO_1 is 1, VERO_2 is 2, any other constant 0 and so
     * default.
     */
    public static final int[] $EnumSwitchMapping$0;
    /**
     * Maps FingerComparisonStrategy ordinals to labels: SAME_FINGER is 1 and
     * CROSS_FINGER_USING_MEAN_OF_MAX is 2, while any other constant stays 0.
     */
    public static final int[] $EnumSwitchMapping$1;
    /**
     * FingerPosition adds UNRECOGNIZED as label 3 rather than leaving it 0.
     */
    public static final int[] $EnumSwitchMapping$2;
    /**
     * ScanPolicy shares constant names with FingerComparisonStrategy, but each table is indexed by
     * its own enum's ordinals.
     */
    public static final int[] $EnumSwitchMapping$3;

    static {
        int[] iArr = new int[VeroVersion.values().length];
        try {
            iArr[VeroVersion.VERO_1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[VeroVersion.VERO_2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
        int[] iArr2 = new int[FingerComparisonStrategy.values().length];
        try {
            iArr2[FingerComparisonStrategy.SAME_FINGER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[FingerComparisonStrategy.CROSS_FINGER_USING_MEAN_OF_MAX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$1 = iArr2;
        int[] iArr3 = new int[FingerPosition.values().length];
        try {
            // FingerPosition also has constants named VERO_1 and VERO_2, but they are indexed by
            // FingerPosition's own ordinals, not by VeroVersion's.
            iArr3[FingerPosition.VERO_1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr3[FingerPosition.VERO_2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr3[FingerPosition.UNRECOGNIZED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$2 = iArr3;
        int[] iArr4 = new int[ScanPolicy.values().length];
        try {
            iArr4[ScanPolicy.SAME_FINGER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr4[ScanPolicy.CROSS_FINGER_USING_MEAN_OF_MAX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr4[ScanPolicy.UNRECOGNIZED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$3 = iArr4;
    }
}
