/*
 * Converts a fingerprint template person into the SimAFIS wrapper's person model. Each template's
 * format is checked, its finger identifier is mapped one-to-one onto the SimAFIS identifier of the
 * same name, and its bytes are wrapped with that identifier. The person's id is carried over
 * unchanged.
 */
package fingerprint.afis

import com.renrania.fingerprint.infra.simafiswrapper.JNILibAfis
import com.renrania.fingerprint.infra.simafiswrapper.JNILibAfisInterface
import com.renrania.fingerprint.infra.simafiswrapper.models.SimAfisFingerIdentifier
import com.renrania.fingerprint.infra.simafiswrapper.models.SimAfisFingerprint
import com.renrania.fingerprint.infra.simafiswrapper.models.SimAfisPerson
import templates.FingerIdentifier.*
import templates.FingerprintTemplatePerson

class SimAfisMatcher {

    /**
     * The SimAFIS native wrapper object, held through its interface type.
     */
    private val afis: JNILibAfisInterface = JNILibAfis

    companion object {
        /**
         * Translates a [FingerprintTemplatePerson] to a SimAFIS [SimAfisPerson].
         * Only templates in the ISO_19794_2 format are accepted.
         */
        fun FingerprintTemplatePerson.toSimAfisPerson(): SimAfisPerson {
            // Built with map, so the fingerprints keep the template order, and an empty template
            // list gives a person with no fingerprints.
            val simAfisFingerprintList: List<SimAfisFingerprint> =
                templates.map { template -> 
                    when (template.format) {
                        "ISO_19794_2" -> { 
                            // This when has no else branch, so every finger value of the template
                            // type must be listed here for it to compile.
                            val finger = when (template.finger) {
                                RIGHT_5TH_FINGER -> SimAfisFingerIdentifier.RIGHT_5TH_FINGER
                                RIGHT_4TH_FINGER -> SimAfisFingerIdentifier.RIGHT_4TH_FINGER
                                RIGHT_3RD_FINGER -> SimAfisFingerIdentifier.RIGHT_3RD_FINGER
                                RIGHT_INDEX_FINGER -> SimAfisFingerIdentifier.RIGHT_INDEX_FINGER
                                RIGHT_THUMB -> SimAfisFingerIdentifier.RIGHT_THUMB
                                LEFT_THUMB -> SimAfisFingerIdentifier.LEFT_THUMB
                                LEFT_INDEX_FINGER -> SimAfisFingerIdentifier.LEFT_INDEX_FINGER
                                LEFT_3RD_FINGER -> SimAfisFingerIdentifier.LEFT_3RD_FINGER
                                LEFT_4TH_FINGER -> SimAfisFingerIdentifier.LEFT_4TH_FINGER
                                LEFT_5TH_FINGER -> SimAfisFingerIdentifier.LEFT_5TH_FINGER
                            }
                            SimAfisFingerprint(finger, template.bytes) 
                        }
                        else -> {
                            val dialogMessage = "Attempting to use ${template.format} template format for SimAfisMatcher which only accepts ISO_19794_2" 
                            // A single template in any other format aborts the whole conversion,
                            // so no partly converted person is returned.
                            throw IllegalArgumentException(dialogMessage)
                        }
                    }
                }
            return SimAfisPerson(id, simAfisFingerprintList) 
        }
    }
}
