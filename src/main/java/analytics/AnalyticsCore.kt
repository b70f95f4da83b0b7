/*
 * Pairs a measurement logger with an optional clock; ensureInitialized throws
 * IllegalStateException when the logger is null or not initialized.
 */
package analytics

import time.Clock

// The measurement core: its logger and clock.
class AnalyticsCore(val logger: AnalyticsLogger, val clock: Clock?) {
    companion object {
        @JvmStatic
        fun ensureInitialized(logger: AnalyticsLogger?) {
            if (logger == null) throw IllegalStateException("Component not created")
            if (!logger.initialized) throw IllegalStateException("Component not initialized: " + logger.javaClass)
        }
    }
}
