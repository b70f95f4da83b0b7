package analytics

import android.util.Log

// Writes each raw log result to the platform log and keeps it.
class LogEmitter {
    val results = ArrayList<List<Any?>>()

    fun handleResult(message: String, level: Int, e: Throwable?, data: ByteArray?, kv: MutableMap<String?, Any?>?) {
        Log.println(level, "FA", message)
        // Keeps all five arguments in call order; the list only grows.
        results.add(listOf(message, level, e, data, kv))
    }
}
