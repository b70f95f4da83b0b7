package app.crash

import java.util.logging.Level
import java.util.logging.Logger

/**
 * Reports a caught failure that the app goes on after.
 */
object CrashReporter {
    private val log = Logger.getLogger("app.crash.CrashReporter")

    @JvmStatic
    fun report(throwable: Throwable) {
        // Logged at SEVERE with the stack trace; nothing is rethrown, so the caller continues.
        log.log(Level.SEVERE, throwable.toString(), throwable)
    }
}
