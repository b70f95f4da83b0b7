// Stands in for androidx.datastore's MutablePreferences (served only as an Android archive): Preferences that can change until frozen.
package androidx.datastore.preferences.core

class MutablePreferences(
    private val preferencesMap: MutableMap<Key<*>, Any> = mutableMapOf(),
    private val frozen: Boolean = false
) : Preferences() {

    override fun asMap(): Map<Key<*>, Any> = preferencesMap.toMap()

    operator fun <T> set(key: Key<T>, value: T) {
        checkNotFrozen()
        preferencesMap[key] = value as Any
    }

    fun <T> remove(key: Key<T>): T? {
        checkNotFrozen()
        @Suppress("UNCHECKED_CAST")
        return preferencesMap.remove(key) as T?
    }

    fun clear() {
        checkNotFrozen()
        preferencesMap.clear()
    }

    private fun checkNotFrozen() {
        check(!frozen) { "Do not mutate preferences once returned to DataStore." }
    }
}
