// Stands in for Firebase Sessions' SettingsCache (internal there): the session settings kept in a DataStore and the values last loaded from it.
package com.google.firebase.sessions.settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

class SettingsCache(val dataStore: DataStore<Preferences>) {

    data class SessionConfigs(
        val sessionEnabled: Boolean?,
        val sessionSamplingRate: Double?,
        val sessionRestartTimeout: Int?,
        val cacheDuration: Int?,
        val cacheUpdatedTime: Long?
    )

    @Volatile
    var sessionConfigs: SessionConfigs? = null
        private set

    fun updateSessionConfigs(prefs: Preferences) {
        sessionConfigs = SessionConfigs(
            sessionEnabled = prefs[SESSIONS_ENABLED],
            sessionSamplingRate = prefs[SAMPLING_RATE],
            sessionRestartTimeout = prefs[RESTART_TIMEOUT_SECONDS],
            cacheDuration = prefs[CACHE_DURATION_SECONDS],
            cacheUpdatedTime = prefs[CACHE_UPDATED_TIME]
        )
    }

    companion object {
        val SESSIONS_ENABLED = Preferences.Key<Boolean>("firebase_sessions_enabled")
        val SAMPLING_RATE = Preferences.Key<Double>("firebase_sessions_sampling_rate")
        val RESTART_TIMEOUT_SECONDS = Preferences.Key<Int>("firebase_sessions_restart_timeout")
        val CACHE_DURATION_SECONDS = Preferences.Key<Int>("firebase_sessions_cache_duration")
        val CACHE_UPDATED_TIME = Preferences.Key<Long>("firebase_sessions_cache_updated_time")
    }
}
