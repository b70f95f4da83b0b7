package app.core

import android.content.SharedPreferences
import app.biometrics.BiometricSettings
import app.biometrics.ProfileEntry
import app.data.AppConfig

object AppGlobals {
    // The app's preferences; the Application sets them when it starts.
    lateinit var prefs: SharedPreferences

    // The project configuration as the stored proto: its id and its default language.
    @JvmStatic
    fun toProfileEntry(config: AppConfig): ProfileEntry {
        // The general settings are built first because the entry takes a built BiometricSettings,
        // not its builder; only the default language is set.
        val general = BiometricSettings.newBuilder()
        general.setDefaultLanguage(config.defaults.language)
        val entry = ProfileEntry.newBuilder()
        entry.setProjectId(config.projectId)
        entry.setGeneral(general.build() as BiometricSettings)
        return entry.build()
    }
}
