package secure.storage

import android.content.Context
import android.util.Log
import java.security.MessageDigest
import java.util.Random
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import prefs.EncryptedPrefsProvider
import random.RandomGenerator

@RunWith(RobolectricTestRunner::class)
class EncryptedStorageTest {
    private val ctx: Context = RuntimeEnvironment.getApplication()

    @Before
    fun keystore() = FakeAndroidKeyStore.install()

    @Test
    fun prefsAreReadBackAndStoredEncrypted() {
        assert(EncryptedPrefsFactory(ctx).createEncryptedPrefs("f", "a").edit().putString("k", "v").commit())
        assertEquals("v", EncryptedPrefsFactory(ctx).createEncryptedPrefs("f", "a").getString("k", null))
        val plain = ctx.getSharedPreferences("f", Context.MODE_PRIVATE).all
        assertEquals(1, plain.size)
        assertFalse(plain.containsKey("k") || plain.containsValue("v"))
    }

    @Test
    fun realmKeyIsStoredWithItsHash() {
        val provider = EncryptedPrefsProvider(EncryptedPrefsFactory(ctx), "master")
        val counting = object : Random() {
            override fun nextBytes(bytes: ByteArray) = bytes.indices.forEach { bytes[it] = it.toByte() }
        }
        val store: KeyStore = RealmKeyStore(provider, RandomGenerator(counting))
        store.createRealmKey("L")
        val key = store.getRealmKey("L")!!
        assertEquals(90, key.length)
        assertEquals("AAECAwQFBgcICQoL", key.take(16))
        val hash = MessageDigest.getInstance("SHA-512").digest(key.toByteArray()).joinToString("") { "%02x".format(it) }
        assertEquals(hash, provider.getSharedPreferences("FILENAME_FOR_KEY_HASHES_SHARED_PREFS").getString("REALM_KEY_L", null))
        assertNull(store.getRealmKey("unknown"))
    }

    @Test
    fun corruptionIsLoggedUnderItsTag() {
        val e = RuntimeException("x")
        RealmKeyStore.reportCorruption(e)
        val logged = ShadowLog.getLogsForTag("DB_CORRUPTION").single()
        assertEquals(Log.ERROR, logged.type)
        assertSame(e, logged.throwable)
    }
}
