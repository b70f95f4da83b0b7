/*
 * Builds, once at class initialization, two int tables indexed by enum ordinal that give each
 * modality constant a case number starting at 1. One table is for the core Modes enum and one is
 * for ModalityType.
 */
package app.biometrics;

// Ordinal lookup tables used when switching over the modality enums.
public abstract class BiometricModalitySwitchMap
{
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static
    {
        // There is one slot per Modes constant, so every ordinal is in range, and constants not
        // assigned below read 0.
        int[] modalityMapping = new int[com.renrania.core.domain.modality.Modes.values().length];
        // If FACE is missing at runtime, the NoSuchFieldError is caught, so only this slot stays
        // 0.
        try
        {
            modalityMapping[com.renrania.core.domain.modality.Modes.FACE.ordinal()] = 1;
        }
        catch(NoSuchFieldError e)
        {
        }
        try
        {
            modalityMapping[com.renrania.core.domain.modality.Modes.FINGERPRINT.ordinal()] = 2;
        }
        catch(NoSuchFieldError e)
        {
        }
        $EnumSwitchMapping$0 = modalityMapping;
        int[] protoMapping = new int[ModalityType.values().length];
        try
        {
            protoMapping[ModalityType.FACE.ordinal()] = 1;
        }
        catch(NoSuchFieldError e)
        {
        }
        try
        {
            protoMapping[ModalityType.FINGERPRINT.ordinal()] = 2;
        }
        catch(NoSuchFieldError e)
        {
        }
        try
        {
            // Only ModalityType has UNRECOGNIZED, and it takes case 3.
            protoMapping[ModalityType.UNRECOGNIZED.ordinal()] = 3;
        }
        catch(NoSuchFieldError e)
        {
        }
        $EnumSwitchMapping$1 = protoMapping;
    }
}
