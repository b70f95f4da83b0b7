package datastore

import java.util.Properties

/**
 * The sync state kept in one data store file: named values that survive the process.
 */
class DataStore(val handle: DataStoreHandle) {
    /**
     * Null when the key or the whole file is missing.
     */
    fun read(key: String): String? = load().getProperty(key)

    fun write(key: String, value: String) {
        val values = load()
        values.setProperty(key, value)
        // Creates the missing folders before the first write.
        handle.file.parentFile?.mkdirs()
        handle.file.outputStream().use { values.store(it, null) }
    }

    private fun load(): Properties = Properties().apply {
        if (handle.file.exists()) handle.file.inputStream().use { load(it) }
    }
}
