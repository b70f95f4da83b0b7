/*
 * Puts the configured default language into settings whose language is not flagged as overwritten,
 * and saves that code under "SelectedLanguage".
 */
package app.language

import app.biometrics.LanguageBuilder
import app.biometrics.Settings
import app.biometrics.SettingsBuilder
import app.core.AppGlobals
import app.data.AppConfig

class DefaultLanguageLambda(private val config: AppConfig) {
    // Applies the configured default language unless the user picked one, and remembers it in the preferences.
    suspend operator fun invoke(settings: Settings): Settings {
        val builder = settings.toBuilder() as SettingsBuilder
        // Languages flagged when an update changes the code are returned as they are, with no
        // preference write.
        if (!settings.getLanguage().isOverwritten()) {
            val languageBuilder = settings.getLanguage().toBuilder() as LanguageBuilder
            languageBuilder.setLanguage(this.config.defaults.language)
            builder.setLanguage(languageBuilder)
            // The code is read from a built copy, so the preference matches the returned settings.
            val language = (builder.build() as Settings).getLanguage().getLanguage()
            val prefs = AppGlobals.prefs
            prefs.edit().putString("SelectedLanguage", language).apply()
        }
        return builder.build() as Settings
    }
}
