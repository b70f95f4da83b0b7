package prefs

import android.content.SharedPreferences
import secure.storage.EncryptedPrefsFactory

/**
 * Opens each encrypted prefs file once, under one Keystore master key alias.
 */
class EncryptedPrefsProvider(private val factory: EncryptedPrefsFactory, private val masterKeyAlias: String) {
    private val opened = HashMap<String, SharedPreferences>()

    /**
     * Synchronized, so concurrent calls never create one file's prefs twice; opened instances are
     * kept.
     */
    @Synchronized
    fun getSharedPreferences(name: String): SharedPreferences =
        opened.getOrPut(name) { factory.createEncryptedPrefs(name, masterKeyAlias) }
}
