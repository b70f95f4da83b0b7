package app.language

import app.biometrics.Language
import app.biometrics.LanguageBuilder
import app.biometrics.Settings
import app.biometrics.SettingsBuilder
import app.core.AppGlobals
import app.data.SettingsSnapshot
import app.util3.RxPlugins
import com.google.protobuf.MessageLite

class ApplyLanguageLambda(private val block: suspend (SettingsSnapshot) -> SettingsSnapshot) {
    // Runs the update on a snapshot; a changed language is marked as user-selected and stored in the preferences.
    suspend operator fun invoke(settings: Settings): MessageLite {
        val settingSnapshot = RxPlugins.toSnapshot(settings)
        val uuSettingsSnapshot = RxPlugins.toSettings(block(settingSnapshot))
        val builder = uuSettingsSnapshot.toBuilder() as SettingsBuilder
        // Only a change relative to the incoming settings marks the language as user-selected; an
        // update that keeps the same language leaves the flag as it was.
        if (uuSettingsSnapshot.getLanguage().getLanguage() != settings.getLanguage().getLanguage()) {
            val t = uuSettingsSnapshot.getLanguage().toBuilder() as LanguageBuilder
            // Once set, this flag stops the configured default from replacing the language later.
            t.setIsOverwritten(true)
            builder.setItem(t.build() as Language)
            val language = uuSettingsSnapshot.getLanguage().getLanguage()
            val str = "SelectedLanguage"
            val prefs = AppGlobals.prefs
            // Same key the default path writes, so the preference always reflects the latest
            // language written by either path.
            prefs.edit().putString(str, language).apply()
        }
        return builder.build()
    }
}
