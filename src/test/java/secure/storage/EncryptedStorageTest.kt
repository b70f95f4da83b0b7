/*
 * Tests RealmKeyStore over encrypted preferences, with FakeAndroidKeyStore installed before each
 * test so that key generation works on the JVM. A predictable Random fixes the realm key, which
 * must be stored along with a hex SHA-512 hash of its text. A second test captures
 * java.util.logging output to check that reportCorruption logs at SEVERE with the error attached.
 */
package secure.storage

import android.content.Context
import java.security.MessageDigest
import java.util.Random
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.EncryptedPrefsProvider
import random.RandomGenerator

@RunWith(RobolectricTestRunner::class)
class EncryptedStorageTest {
    private val ctx: Context = RuntimeEnvironment.getApplication()

    @Before
    fun keystore() = FakeAndroidKeyStore.install()

    @Test
    fun realmKeyIsStoredWithItsHash() {
        val provider = EncryptedPrefsProvider(EncryptedPrefsFactory(ctx), "master")
        val counting = object : Random() {
            // Each byte is set to its own index, so every generated key is the same and its start
            // can be compared directly.
            override fun nextBytes(bytes: ByteArray) = bytes.indices.forEach { bytes[it] = it.toByte() }
        }
        val store: KeyStore = RealmKeyStore(provider, RandomGenerator(counting))
        store.createRealmKey("L")
        val key = store.getRealmKey("L")!!
        assertEquals(90, key.length)
        assertEquals("AAECAwQFBgcICQoL", key.take(16))
        // The hash is taken over the key's string bytes, and each byte is written as two lowercase
        // hex digits.
        val hash = MessageDigest.getInstance("SHA-512").digest(key.toByteArray()).joinToString("") { "%02x".format(it) }
        assertEquals(hash, provider.getSharedPreferences("FILENAME_FOR_KEY_HASHES_SHARED_PREFS").getString("REALM_KEY_L", null))
        assertNull(store.getRealmKey("unknown"))
    }

    @Test
    fun corruptionIsLoggedUnderItsTag() {
        val records = ArrayList<LogRecord>()
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { records += record }
            override fun flush() {}
            override fun close() {}
        }
        // This is the logger name reportCorruption is expected to use; the handler is removed in
        // finally so that it collects no later records.
        val log = java.util.logging.Logger.getLogger("logging.Logger").apply { addHandler(handler) }
        val e = RuntimeException("x")
        try {
            RealmKeyStore.reportCorruption(e)
        } finally {
            log.removeHandler(handler)
        }
        assertEquals(Level.SEVERE, records.single().level)
        assertTrue(records.single().message.startsWith("DB_CORRUPTION"))
        assertSame(e, records.single().thrown)
    }
}
