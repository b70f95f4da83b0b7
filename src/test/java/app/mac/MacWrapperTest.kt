/*
 * Checks the MAC wrapper that combines a primitive set with its primary key's output prefix.
 * computeMac puts a five-byte prefix in front of the primary key's MAC. verifyMac accepts a
 * matching tag and rejects a changed or too-short tag with GeneralSecurityException. Expected MACs
 * are recomputed with the platform HMAC over the same key. The tests also cover registration of
 * two key managers and the wrapper factory, and an AES-CMAC key manager against a fixed vector.
 */
package app.mac

import app.enrollment.biometric.MacPrimitive
import app.enrollment.biometric.PrimitiveRegistry
import app.keymanager.MacKeyManager
import app.proto.HashAlgorithm
import app.proto.TagPrefixType
import app.util3.PrimitiveSet
import java.security.GeneralSecurityException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class MacWrapperTest {
    /**
     * A 32-byte key holding the bytes 0 to 31, so the test can recompute the expected HMAC itself.
     */
    private val key = ByteArray(32) { it.toByte() }
    private val data = "hello".toByteArray()

    /**
     * An independent HMAC over the same key through javax.crypto, used as the expected value.
     */
    private fun hmac(d: ByteArray, algorithm: String = "HmacSHA256") =
        Mac.getInstance(algorithm).run { init(SecretKeySpec(key, algorithm)); doFinal(d) }

    private fun wrapper(variant: TagPrefixType) = MacWrapper(PrimitiveSet().apply {
        // Kind 11 with a 32-byte tag, added under key id 42, which appears as the last prefix
        // byte.
        primary = addPrimitive(MacKeyManager(11).getPrimitive(key, HashAlgorithm.SHA256, 32), variant, 42)
    })

    @Test
    fun tagIsThePrimaryIdentifierAndTheMac() {
        val tag = wrapper(TagPrefixType.TINK).computeMac(data)
        // TINK prefix: a first byte of 1, then id 42 in four bytes with the high bytes zero,
        // followed by the plain HMAC of the data.
        assertArrayEquals(byteArrayOf(1, 0, 0, 0, 42), tag.copyOf(5))
        assertArrayEquals(hmac(data), tag.copyOfRange(5, tag.size))

        // LEGACY uses a first byte of 0 and MACs the data with one zero byte appended, so its MAC
        // differs from the TINK one.
        val legacy = wrapper(TagPrefixType.LEGACY).computeMac(data)
        assertArrayEquals(byteArrayOf(0, 0, 0, 0, 42), legacy.copyOf(5))
        assertArrayEquals(hmac(data + 0), legacy.copyOfRange(5, legacy.size))
    }

    @Test
    fun verifyAcceptsOwnTagsAndRejectsChangedOnes() {
        for (variant in listOf(TagPrefixType.TINK, TagPrefixType.LEGACY)) {
            val mac = wrapper(variant)
            val tag = mac.computeMac(data)
            mac.verifyMac(tag, data)
            // Changing the last byte alters only the MAC part, and both prefix types must then
            // fail with exactly invalid MAC.
            tag[tag.size - 1] = (tag[tag.size - 1] + 1).toByte()
            assertEquals("invalid MAC", assertThrows(GeneralSecurityException::class.java) { mac.verifyMac(tag, data) }.message)
        }
    }

    @Test
    fun rawKeyVerifiesABareTag() {
        // A RAW key has no prefix, so a bare HMAC verifies.
        wrapper(TagPrefixType.RAW).verifyMac(hmac(data), data)
    }

    @Test
    fun registrationHoldsBothKeyManagersAndTheFactory() {
        // Registration maps each key type URL to a manager. The kinds, 11 for HMAC and 10 for
        // AES-CMAC, match the numbers the other tests pass to MacKeyManager.
        RegistryInit.registerPrimitives()
        assertEquals(11, PrimitiveRegistry.getKeyManager("type.googleapis.com/google.crypto.tink.HmacKey").kind)
        assertEquals(10, PrimitiveRegistry.getKeyManager("type.googleapis.com/google.crypto.tink.AesCmacKey").kind)
        val set = PrimitiveSet()
        // The wrapper keeps the exact set it was given.
        assertSame(set, (PrimitiveRegistry.wrap(set, MacPrimitive::class.java) as MacWrapper).primitiveSet)
    }

    @Test
    fun tagOfFiveBytesIsTooShort() {
        val e = assertThrows(GeneralSecurityException::class.java) {
            // A tag exactly as long as the prefix, with no MAC bytes, is rejected as too short.
            wrapper(TagPrefixType.TINK).verifyMac(byteArrayOf(1, 0, 0, 0, 42), data)
        }
        assertEquals("tag too short", e.message)
    }

    @Test
    fun aesCmacKeyManagerMatchesRfc4493() {
        // Parses a hex string into a 16-byte key. Kind 10 with a 16-byte tag is run over an empty
        // message, and the result is compared with a fixed expected tag written in hex.
        val rfcKey = "2b7e151628aed2a6abf7158809cf4f3c".chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        val tag = MacKeyManager(10).getPrimitive(rfcKey, HashAlgorithm.SHA256, 16).computeMac(ByteArray(0))
        assertEquals("bb1d6929e95937287fa37d129b756746", tag.joinToString("") { "%02x".format(it) })
    }
}
