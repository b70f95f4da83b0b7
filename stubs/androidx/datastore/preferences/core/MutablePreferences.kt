// Stands in for androidx.datastore's MutablePreferences (served only as an Android archive): Preferences that can change.
package androidx.datastore.preferences.core

class MutablePreferences(private val preferencesMap: MutableMap<Key<*>, Any>) : Preferences() {

    override fun asMap(): Map<Key<*>, Any> = preferencesMap.toMap()

    operator fun <T> set(key: Key<T>, value: T) {
        // A null value throws here; DataStore removes the key instead.
        preferencesMap[key] = value as Any
    }

    fun <T> remove(key: Key<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return preferencesMap.remove(key) as T?
    }

    fun clear() {
        preferencesMap.clear()
    }
}
