package securitystore

import android.content.Context

/**
 * The device's security state as the server last gave it; sync runs only while it is RUNNING.
 */
class SecurityStore(val context: Context) {
    /**
     * Fetched on every access. The platform returns the same instance for the same name.
     */
    private val preferences get() = context.getSharedPreferences("security", Context.MODE_PRIVATE)

    /**
     * When no state has been stored it counts as RUNNING, so a fresh install allows sync.
     */
    var state: String
        get() = preferences.getString("state", null) ?: RUNNING
        set(value) {
            // apply writes to disk asynchronously, but the new value can be read at once.
            preferences.edit().putString("state", value).apply()
        }

    val allowsSync: Boolean
        get() = state == RUNNING

    companion object {
        const val RUNNING = "RUNNING"
    }
}
