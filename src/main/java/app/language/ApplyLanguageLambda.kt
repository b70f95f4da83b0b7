/*
 * Converts the settings to a snapshot, runs the caller's suspend update on it and converts the
 * result back; a changed language code is flagged as overwritten and saved under
 * "SelectedLanguage".
 */
package app.language

import app.biometrics.Language
import app.biometrics.LanguageBuilder
import app.biometrics.Settings
import app.biometrics.SettingsBuilder
import app.core.AppGlobals
import app.data.SettingsSnapshot
import app.util3.RxPlugins
import com.google.protobuf.MessageLite

/**
 * The block only sees snapshots, so both conversions happen here.
 */
class ApplyLanguageLambda(private val block: suspend (SettingsSnapshot) -> SettingsSnapshot) {
    // Runs the update on a snapshot; a changed language is marked as user-selected and stored in the preferences.
    suspend operator fun invoke(settings: Settings): MessageLite {
        val settingSnapshot = RxPlugins.toSnapshot(settings)
        val updatedSettings = RxPlugins.toSettings(block(settingSnapshot))
        val builder = updatedSettings.toBuilder() as SettingsBuilder
        // Only the language code is compared with the incoming settings; an unchanged code leaves
        // the flag and the preference alone.
        if (updatedSettings.getLanguage().getLanguage() != settings.getLanguage().getLanguage()) {
            val languageBuilder = updatedSettings.getLanguage().toBuilder() as LanguageBuilder
            languageBuilder.setIsOverwritten(true)
            builder.setLanguage(languageBuilder.build() as Language)
            val language = updatedSettings.getLanguage().getLanguage()
            val prefs = AppGlobals.prefs
            prefs.edit().putString("SelectedLanguage", language).apply()
        }
        // Returns the updated settings, with the flagged language if the code changed.
        return builder.build()
    }
}
