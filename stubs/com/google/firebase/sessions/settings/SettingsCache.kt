// Stands in for Firebase Sessions' SettingsCache (internal there): the session settings kept in a DataStore and the values last loaded from it.
package com.google.firebase.sessions.settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

class SettingsCache(val dataStore: DataStore<Preferences>) {

    @Volatile
    var sessionConfigs: Map<Preferences.Key<*>, Any>? = null
        private set

    fun updateSessionConfigs(prefs: Preferences) {
        sessionConfigs = prefs.asMap()
    }
}
