package secure.storage

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences

/**
 * heavy-weight: can create and update Android-Keystore entries with a new key:
 * (creates a new key if none is found)
 */
class EncryptedPrefsFactory(private val ctx: Context) {

    /**
     * The file name and key alias together pick the stored prefs. Opening the same file with
     * another alias cannot decrypt its existing entries.
     */
    fun createEncryptedPrefs(filename: String, masterKeyAlias: String): SharedPreferences {
        // Values use AES256-GCM, and keys use the deterministic AES256-SIV so that lookup by name
        // still works.
        val keyScheme = EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        val keyEncScheme = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV

        // registers the Tink configs and loads or creates the key and value keysets
        return EncryptedSharedPreferences.create(filename, masterKeyAlias, ctx, keyEncScheme, keyScheme)
    }
}
