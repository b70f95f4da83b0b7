package logging

/**
 * The app's debug log.
 */
object Logger {
    private val log = java.util.logging.Logger.getLogger("logging.Logger")

    val instance: Logger
        get() = this

    fun log(message: String) {
        log.fine(message)
    }
}
