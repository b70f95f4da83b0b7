/*
 * Empties the given preferences, then hands the empty set to the cache so it holds no session
 * configs.
 */
package settings

import androidx.datastore.preferences.core.MutablePreferences
import com.google.firebase.sessions.settings.SettingsCache

class SettingsCacheClear(private val cache: SettingsCache) {
    suspend operator fun invoke(configs: MutablePreferences) {
        configs.clear()
        cache.updateSessionConfigs(configs)
    }
}
