package analytics

import android.util.Log

// The measurement logger: one channel per level, error and warn each also in forwarding and
// returning forms.
class AnalyticsLogger {
    /**
     * Starts true, so ensureInitialized passes unless something sets this to false.
     */
    var initialized = true
    /**
     * Every channel appends here, so lines from all levels stay in call order.
     */
    val lines = ArrayList<Pair<LogChannel, String>>()
    val forwarded = ArrayList<String>()
    val verboseLog = LogChannel(Log.VERBOSE, false, this)
    val errorLog = LogChannel(Log.ERROR, false, this)
    /**
     * Only the two forward channels also copy their lines into forwarded.
     */
    val forwardErrorLog = LogChannel(Log.ERROR, true, this)
    val returnErrorLog = LogChannel(Log.ERROR, false, this)
    val infoLog = LogChannel(Log.INFO, false, this)
    val warnLog = LogChannel(Log.WARN, false, this)
    val forwardWarnLog = LogChannel(Log.WARN, true, this)
    val returnWarnLog = LogChannel(Log.WARN, false, this)
    val debugLog = LogChannel(Log.DEBUG, false, this)
}
