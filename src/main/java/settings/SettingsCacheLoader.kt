package settings

import com.google.firebase.sessions.settings.SettingsCache
import kotlinx.coroutines.flow.first

class SettingsCacheLoader(private val cache: SettingsCache) {
    suspend fun load() {
        // Takes only the first emitted value, so this reads the current stored state once and
        // returns.
        val current = cache.dataStore.data.first()
        // Copies the stored preferences into a frozen snapshot.
        cache.updateSessionConfigs(current.toPreferences())
    }
}
