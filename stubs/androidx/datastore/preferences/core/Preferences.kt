// Stands in for androidx.datastore's Preferences (served only as an Android archive): typed keys over a map.
package androidx.datastore.preferences.core

abstract class Preferences internal constructor() {

    class Key<T>(private val name: String) {
        override fun equals(other: Any?): Boolean = other is Key<*> && other.name == name

        override fun hashCode(): Int = name.hashCode()

        override fun toString(): String = name
    }

    abstract fun asMap(): Map<Key<*>, Any>

    fun toPreferences(): Preferences {
        val snapshot = asMap()
        return object : Preferences() {
            override fun asMap() = snapshot
        }
    }
}
