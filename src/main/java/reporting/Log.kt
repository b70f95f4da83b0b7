/*
 * Sends messages at INFO and exceptions at WARNING, with the exception's text as message and its
 * stack trace attached, to one java.util.logging logger.
 */
package reporting

import java.util.logging.Level
import java.util.logging.Logger

/**
 * Messages and exceptions recorded for crash reports.
 */
object Log {
    private val log = Logger.getLogger("reporting.Log")

    @JvmStatic
    fun logMessage(message: String) {
        log.info(message)
    }

    @JvmStatic
    fun logException(throwable: Throwable) {
        log.log(Level.WARNING, throwable.toString(), throwable)
    }
}
