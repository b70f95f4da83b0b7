/*
 * Builds three lookup tables once, when the class loads, for switches over consent type, enrolment
 * mode and modality. Each table maps an enum constant's ordinal to a case number starting at 1.
 * Each array is sized from its enum's values(), so every ordinal indexes it. Constants not listed
 * keep 0, which matches no numbered case.
 */
package app.consent2;

import com.renrania.feature.consent.ConsentType;

import configuration.EnrolmentMode;
import com.renrania.core.domain.modality.Modes;

public abstract class ConsentEnumMappings {
    /**
     * Indexed by ConsentType ordinal: ENROL gives 1, IDENTIFY 2, VERIFY 3.
     */
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        int[] consentTypeMapping = new int[ConsentType.values().length];
        // A constant missing at run time throws NoSuchFieldError; the empty catch leaves its slot
        // 0 so class loading still succeeds.
        try {
            consentTypeMapping[ConsentType.ENROL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            consentTypeMapping[ConsentType.IDENTIFY.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            consentTypeMapping[ConsentType.VERIFY.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = consentTypeMapping;
        int[] enrolmentModeMapping = new int[EnrolmentMode.values().length];
        try {
            enrolmentModeMapping[EnrolmentMode.ENROLMENT_ONLY.ordinal()] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            enrolmentModeMapping[EnrolmentMode.STANDARD.ordinal()] = 2;
        } catch (NoSuchFieldError unused5) {
        }
        $EnumSwitchMapping$1 = enrolmentModeMapping;
        int[] modalityMapping = new int[Modes.values().length];
        try {
            modalityMapping[Modes.FACE.ordinal()] = 1;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            modalityMapping[Modes.FINGERPRINT.ordinal()] = 2;
        } catch (NoSuchFieldError unused7) {
        }
        $EnumSwitchMapping$2 = modalityMapping;
    }
}
