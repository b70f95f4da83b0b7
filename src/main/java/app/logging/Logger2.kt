package app.logging

import logging.Logger

/**
 * Returns the logging.Logger object on every read, not app.logging.Logger.
 */
object Logger2 {
    /** The app's debug log. */
    @JvmStatic
    val logger: Logger
        get() = Logger
}
