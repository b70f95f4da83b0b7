/*
 * Tests how SettingsCache publishes sessionConfigs over a DataStore stub. Loading must publish the
 * stored values. ConfigValueUpdater must set a key, or remove it when given null, then republish.
 * SettingsCacheClear must empty the preferences and publish an empty map.
 */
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
    private val enabled = Preferences.Key<Boolean>("enabled")
    private val timeout = Preferences.Key<Any>("timeout")
    private val stored = MutablePreferences(mutableMapOf(enabled to false, timeout to 1))
    private val cache = SettingsCache(object : DataStore<Preferences> {
        // The empty second emission means the stored values only show up in the cache if load
        // takes the first emission alone.
        override val data = flowOf<Preferences>(stored, MutablePreferences(mutableMapOf()))
    })

    @Test
    fun loadPublishesTheStoredValues() {
        runBlocking { SettingsCacheLoader(cache).load() }
        assertEquals(mapOf(enabled to false, timeout to 1), cache.sessionConfigs)
    }

    @Test
    fun updateSetsOrRemovesAndClearEmptiesBeforePublishing() {
        runBlocking { ConfigValueUpdater(cache, timeout, 30).update(stored) }
        assertEquals(30, cache.sessionConfigs!![timeout])
        runBlocking { ConfigValueUpdater(cache, timeout, null).update(stored) }
        assertNull(stored.asMap()[timeout])
        assertEquals(mapOf(enabled to false), cache.sessionConfigs)
        runBlocking { SettingsCacheClear(cache)(stored) }
        assertEquals(emptyMap<Any, Any>(), cache.sessionConfigs)
    }
}
