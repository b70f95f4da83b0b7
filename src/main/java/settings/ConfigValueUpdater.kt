/*
 * Writes one preference into a mutable config, removing the key when the value is null, then
 * pushes the whole updated config into the settings cache.
 */
package settings

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import com.google.firebase.sessions.settings.SettingsCache

class ConfigValueUpdater(
    private val cache: SettingsCache,
    private val key: Preferences.Key<Any>,
    private val value: Any?
) {
    suspend fun update(config: MutablePreferences) {
        if (value != null)
            config[key] = value
        else {
            config.remove(key)
        }
        cache.updateSessionConfigs(config)
    }
}
