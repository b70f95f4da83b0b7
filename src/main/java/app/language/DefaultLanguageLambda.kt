package app.language

import app.biometrics.LanguageBuilder
import app.biometrics.Settings
import app.biometrics.SettingsBuilder
import app.core.AppGlobals
import app.data.AppConfig

class DefaultLanguageLambda(private val config: AppConfig) {
    // Applies the configured default language unless the user picked one, and remembers it in the preferences.
    suspend operator fun invoke(settings: Settings): Settings {
        val builder = settings.toBuilder_2() as SettingsBuilder
        // A language the user chose explicitly is never overwritten by the configured default.
        if (!settings.getLanguageSettings().getUserSelected()) {
            val t = settings.getLanguageSettings().toBuilder_2() as LanguageBuilder
            t.setLanguage(this.config.defaults.language)
            builder.setLanguageSettings(t)
            // Reads the language back from the built message, so the stored preference matches
            // what the settings now hold.
            val language = (builder.build_2() as Settings).getLanguageSettings().getLanguage()
            val str = "SelectedLanguage"
            val prefs = AppGlobals.prefs
            // apply() writes asynchronously, so the preference may lag behind the returned
            // settings briefly.
            prefs.edit().putString(str, language).apply()
        }
        return builder.build_2() as Settings
    }
}
