/*
 * Picks a storage target from an integer type when invoked. Types 0 to 2 resolve to a named file
 * through fileFor, and types 3 and 4 resolve to the ConfigStore instance.
 */
package app.storage2

import android.content.Context
import config.ConfigStore
import filestore.fileFor
import java.io.File

class StorageLocator(val context: Context, val type: Int) : () -> Any {

    companion object {
        private const val DEVICE_CONFIG_PREFS = "device_config_prefs.pb"
        private const val PROJECT_CONFIG_PREFS = "project_config_prefs.pb"
        private const val PROJECT_PREFS = "project_prefs.pb"
        private const val RECENT_USER_ACTIVITY_PREFS = "recent_user_activity_prefs.pb"
    }

    /**
     * Any other type, for example 7 or -1, also goes to file and lands on its else branch, the
     * recent-user-activity file.
     */
    override fun invoke(): Any = when (type) {
        0, 1, 2 -> file
        3, 4 -> store
        else -> file
    }

    /**
     * Fetches the instance on every access rather than caching it.
     */
    val store: ConfigStore
        get() = ConfigStore.getInstance(context)

    val file: File
        get() = when (type) {
            0 -> context.fileFor(DEVICE_CONFIG_PREFS)
            1 -> context.fileFor(PROJECT_CONFIG_PREFS)
            2 -> context.fileFor(PROJECT_PREFS)
            else -> context.fileFor(RECENT_USER_ACTIVITY_PREFS)
        }

}
