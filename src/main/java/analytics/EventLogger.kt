/*
 * Takes a raw log entry: message, level, error, bytes and map.
 */
package analytics

interface EventLogger {
    fun logRaw(message: String, level: Int, e: Throwable?, data: ByteArray?, kv: MutableMap<String?, Any?>?)
}
