package logging

import android.util.Log

/**
 * The app's debug log. log() writes to java.util.logging; error() goes to android.util.Log. A tag
 * set with tag() applies to the next error logged on the same thread.
 */
object Logger {
    private const val DEFAULT_TAG = "App"
    private val log = java.util.logging.Logger.getLogger("logging.Logger")
    private val nextTag = ThreadLocal<String>()

    val instance: Logger
        get() = this

    fun log(message: String) {
        log.fine(message)
    }

    fun tag(tag: String) {
        nextTag.set(tag)
    }

    fun error(t: Throwable) {
        Log.e(takeTag(), t.message.orEmpty(), t)
    }

    private fun takeTag(): String = (nextTag.get() ?: DEFAULT_TAG).also { nextTag.remove() }
}
