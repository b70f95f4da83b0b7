package settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import com.google.firebase.sessions.settings.SettingsCache
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SettingsCacheTest {
    private val stored = MutablePreferences().apply {
        this[SettingsCache.SESSIONS_ENABLED] = false
        this[SettingsCache.RESTART_TIMEOUT_SECONDS] = 1
    }
    private val cache = SettingsCache(object : DataStore<Preferences> {
        override val data = flowOf<Preferences>(stored, MutablePreferences())
    })

    @Test
    fun loadPublishesTheStoredValues() {
        runBlocking { SettingsCacheLoader(cache).load() }
        assertEquals(SettingsCache.SessionConfigs(false, null, 1, null, null), cache.sessionConfigs)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun updateSetsOrRemovesAndClearEmptiesBeforePublishing() {
        val timeout = SettingsCache.RESTART_TIMEOUT_SECONDS as Preferences.Key<Any>
        runBlocking { ConfigValueUpdater(cache, timeout, 30).update(stored) }
        assertEquals(30, cache.sessionConfigs!!.sessionRestartTimeout)
        runBlocking { ConfigValueUpdater(cache, timeout, null).update(stored) }
        assertNull(stored[SettingsCache.RESTART_TIMEOUT_SECONDS])
        assertEquals(SettingsCache.SessionConfigs(false, null, null, null, null), cache.sessionConfigs)
        runBlocking { SettingsCacheClear(cache)(stored) }
        assertEquals(SettingsCache.SessionConfigs(null, null, null, null, null), cache.sessionConfigs)
    }
}
