package secure.storage

import android.content.Context
import java.security.MessageDigest
import java.util.Random
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
}
