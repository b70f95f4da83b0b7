/*
 * Fills a table once, when the class loads, from FingerComparisonStrategy ordinal to case number:
 * SAME_FINGER is 1 and CROSS_FINGER_USING_MEAN_OF_MAX is 2.
 */
package scan.result;

import com.renrania.fingerprint.controllers.core.eventData.model.FingerComparisonStrategy;

/* Ordinal lookup table for switches over FingerComparisonStrategy. */
public abstract class ComparisonStrategySwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Any other strategy constant stays 0, which matches no numbered case.
        int[] is = new int[FingerComparisonStrategy.values().length];
        try {
            is[FingerComparisonStrategy.SAME_FINGER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[FingerComparisonStrategy.CROSS_FINGER_USING_MEAN_OF_MAX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
