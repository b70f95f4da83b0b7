/*
 * Generates a random 64-byte key for each license string. Its Base64 text goes into one encrypted
 * preferences file, and the SHA-512 hex of that text goes into another, under the same prefixed
 * name.
 */
package secure.storage

import android.util.Base64
import java.security.MessageDigest
import logging.Logger
import prefs.EncryptedPrefsProvider
import random.RandomGenerator
import reporting.ErrorType

class RealmKeyStore(private val encryptedSharedPrefs: EncryptedPrefsProvider, private val randomGenerator: RandomGenerator): KeyStore {
    override fun createRealmKey(licenseString: String) {
        //create a key as 64 random bytes
        //make the base64 string from them

        val keyBuf = randomGenerator.randomBytes(64)
        // 64 bytes encode to 88 characters; DEFAULT wraps at 76 and adds newlines, and that exact
        // text is hashed.
        val keyB64 = Base64.encodeToString(keyBuf, Base64.DEFAULT)
        // apply() writes asynchronously, and calling again for the same license overwrites both
        // the key and the hash.
        encryptedSharedPrefs.getSharedPreferences(REALM_KEY_SHARED_PREFS_NAME).edit().putString(realmKeyName(licenseString), keyB64).apply()
        //craft the hash
        val keyHash = keyB64.hashKey()
        //store the hashed realm key
        encryptedSharedPrefs.getSharedPreferences(KEY_HASHES_SHARED_PREFS).edit().putString(realmKeyName(licenseString), keyHash).apply()
    }

    override fun getRealmKey(licenseString: String): String? {
        // Null until createRealmKey has run for this license string.
        return encryptedSharedPrefs.getSharedPreferences(REALM_KEY_SHARED_PREFS_NAME).getString(realmKeyName(licenseString), null)
    }

    private fun realmKeyName(licenseString: String): String {
        return "$REALM_KEY_PREFIX$licenseString"
    }

    companion object {
        fun String.hashKey() : String {
            val digest = MessageDigest.getInstance("SHA-512")
            // Each byte becomes two lowercase hex digits, so the 64-byte digest yields 128
            // characters.
            return digest.digest(this.toByteArray()).joinToString("") { "%02x".format(it) }
        }

        fun reportCorruption(e : RuntimeException) {
            val type = ErrorType.DB_CORRUPTION.name
            Logger.tag(type)
            Logger.error(e)
        }
        private const val REALM_KEY_PREFIX = "REALM_KEY_"
        private const val REALM_KEY_SHARED_PREFS_NAME = "FILENAME_FOR_REALM_KEY_SHARED"
        private const val KEY_HASHES_SHARED_PREFS = "FILENAME_FOR_KEY_HASHES_SHARED_PREFS"
    }
}
