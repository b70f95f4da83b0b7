package analytics

import android.os.Bundle

// The measurement service on the client side: the events it was asked to log.
class ServiceHolder(val core: Any?) {
    val events = ArrayList<Bundle>()

    fun logEvent(origin: String, name: String, params: Bundle?, adReport: Boolean, requireId: Boolean, timestamp: Long) {
        // Copies params, so the caller's bundle is not changed; null params start from an empty
        // bundle.
        events.add(Bundle(params ?: Bundle()).apply {
            // These three keys overwrite any params entries with the same names.
            putString("origin", origin)
            putString("name", name)
            putLong("timestamp", timestamp)
        })
    }
}
