/*
 * Maps Modes ordinals to case numbers, FINGERPRINT to 1 and FACE to 2, in a table filled once when
 * the class loads.
 */
package scan.modality;

import com.renrania.core.domain.modality.Modes;

/* Ordinal lookup table for switches over Modes. */
public abstract class ModesSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Any other Modes constant keeps 0.
        int[] is = new int[Modes.values().length];
        try {
            is[Modes.FINGERPRINT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Modes.FACE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
