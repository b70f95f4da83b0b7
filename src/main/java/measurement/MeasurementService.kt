/*
 * Gathers the logging, state, configuration and event recording an analytics job uses, each as a
 * small nested holder; log output goes to Android's log under tag FA. The companion checks throw
 * IllegalStateException with "Component not created" when given null.
 */
package measurement

import android.os.Bundle
import android.os.Looper
import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The measurement parts an analytics job reaches: its log, stored state, configuration, event
 * logger and worker thread.
 */
class MeasurementService(val config: Config, val eventLogger: EventLogger, val workerLooper: Looper) {
    val log = Logger()
    val prefs = Prefs()

    class Logger {
        val debugLog = LogLine(Log.DEBUG)
        val verboseLog = LogLine(Log.VERBOSE)
    }

    class LogLine(private val priority: Int) {
        fun log(message: String) {
            Log.println(priority, "FA", message)
        }

        fun logValue(value: Long, message: String) {
            // Appends the value after a comma: message "done" with 42 logs "done, 42".
            Log.println(priority, "FA", "$message, $value")
        }
    }

    class Prefs {
        /**
         * Atomic, so threads can change the background state without a lock.
         */
        val inBackground = AtomicBoolean(false)
    }

    class Config(private val engagementDisabled: Boolean, private val enabledFlags: Set<String>) {
        fun isEngagementDisabled(): Boolean = engagementDisabled

        /**
         * appId is ignored; a flag listed in enabledFlags is on, otherwise its default applies, so
         * a default-true flag stays on.
         */
        fun isEnabled(appId: String?, flag: MeasurementFlags.Flag): Boolean =
            flag.name in enabledFlags || flag.defaultValue
    }

    class EventLogger {
        val events = mutableListOf<LoggedEvent>()

        fun logEvent(origin: String, name: String, params: Bundle, timestampMillis: Long) {
            // The list is not thread-safe, so adds are serialized on it; readers must lock it too.
            synchronized(events) {
                events.add(LoggedEvent(origin, name, params, timestampMillis))
            }
        }
    }

    class LoggedEvent(val origin: String, val name: String, val params: Bundle, val timestampMillis: Long)

    companion object {
        @JvmStatic
        fun verifyInitialized(component: Any?) {
            checkNotNull(component) { "Component not created" }
        }

        @JvmStatic
        fun verifyStore(component: Any?) {
            checkNotNull(component) { "Component not created" }
        }

        @JvmStatic
        fun verifyComponent(component: Any?) {
            checkNotNull(component) { "Component not created" }
        }
    }
}
