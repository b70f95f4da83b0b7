/*
 * Builds the same three ordinal-to-case tables as ConsentEnumMappings, with the same numbers, once
 * at class load: consent type, enrolment mode and modality. Any constant not listed stays 0.
 */
package app.consent2;

import com.renrania.feature.consent.ConsentType;

import configuration.EnrolmentMode;
import com.renrania.core.domain.modality.Modes;

public abstract class ConsentEnumMappingsAlt {
    public static final int[] $EnumSwitchMapping$0;
    /**
     * Indexed by EnrolmentMode ordinal: ENROLMENT_ONLY gives 1, STANDARD 2.
     */
    public static final int[] $EnumSwitchMapping$1;
    /**
     * Indexed by Modes ordinal: FACE gives 1, FINGERPRINT 2.
     */
    public static final int[] $EnumSwitchMapping$2;

    static {
        int[] consentTypeMapping = new int[ConsentType.values().length];
        // Swallowing NoSuchFieldError keeps a slot at 0 when its constant is absent at run time,
        // instead of failing initialisation.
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
