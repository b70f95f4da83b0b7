/*
 * Builds a table once, when the class loads, that turns each RefusalAnswer ordinal into a case
 * number from 1 to 8, with REFUSED_RELIGION first and OTHER last, for a switch to use.
 */
package scan.result;

import com.renrania.fingerprint.controllers.core.eventData.model.RefusalAnswer;

/* Ordinal lookup table for switches over RefusalAnswer. */
public abstract class RefusalAnswerSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array length follows RefusalAnswer.values(), so every ordinal has a slot; constants
        // not listed below stay 0.
        int[] is = new int[RefusalAnswer.values().length];
        try {
            // A NoSuchFieldError is caught for each entry separately, so a missing constant leaves
            // only its own slot at 0 and the rest are still filled.
            is[RefusalAnswer.REFUSED_RELIGION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[RefusalAnswer.REFUSED_DATA_CONCERNS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[RefusalAnswer.REFUSED_PERMISSION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[RefusalAnswer.SCANNER_NOT_WORKING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[RefusalAnswer.REFUSED_NOT_PRESENT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[RefusalAnswer.REFUSED_YOUNG.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[RefusalAnswer.APP_NOT_WORKING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[RefusalAnswer.OTHER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
