/*
 * Pins down toSimAfisPerson, an extension on FingerprintTemplatePerson. Each ISO_19794_2 template
 * is expected to become a SimAfisFingerprint with the same finger and bytes under the same person
 * id. A template in any other format makes the whole conversion throw.
 */
package fingerprint.afis

import com.renrania.fingerprint.infra.simafiswrapper.models.SimAfisFingerIdentifier
import com.renrania.fingerprint.infra.simafiswrapper.models.SimAfisFingerprint
import com.renrania.fingerprint.infra.simafiswrapper.models.SimAfisPerson
import fingerprint.afis.SimAfisMatcher.Companion.toSimAfisPerson
import fingerprint.fingers.FingerId
import org.junit.Assert.assertEquals
import org.junit.Test
import templates.FingerprintTemplate
import templates.FingerprintTemplatePerson

class SimAfisMatcherTest {
    @Test
    fun isoTemplatesBecomeSimAfisFingerprints() {
        val person = FingerprintTemplatePerson("p1", listOf(
            FingerprintTemplate("ISO_19794_2", FingerId.LEFT_THUMB, byteArrayOf(1, 2)),
            FingerprintTemplate("ISO_19794_2", FingerId.RIGHT_5TH_FINGER, byteArrayOf(3))
        ))
        // Fingers map by name from FingerId to SimAfisFingerIdentifier, and the expected list
        // keeps the templates' order.
        assertEquals(SimAfisPerson("p1", listOf(
            SimAfisFingerprint(SimAfisFingerIdentifier.LEFT_THUMB, byteArrayOf(1, 2)),
            SimAfisFingerprint(SimAfisFingerIdentifier.RIGHT_5TH_FINGER, byteArrayOf(3))
        )), person.toSimAfisPerson())
    }

    @Test
    fun anyOtherFormatIsRefused() {
        val person = FingerprintTemplatePerson("p1", listOf(
            FingerprintTemplate("ISO_19794_2", FingerId.LEFT_THUMB, byteArrayOf(1)),
            FingerprintTemplate("NEC_1", FingerId.LEFT_INDEX_FINGER, byteArrayOf(2))
        ))
        // The first template is valid, so the expected failure shows that one bad template rejects
        // the whole person; the message names the offending format and the only accepted one.
        val error = runCatching { person.toSimAfisPerson() }.exceptionOrNull()
        assertEquals(IllegalArgumentException::class.java, error?.javaClass)
        assertEquals("Attempting to use NEC_1 template format for SimAfisMatcher which only accepts ISO_19794_2", error?.message)
    }
}
