package logging

import android.util.Log

/**
 * The app's debug log. log() and debug() write to java.util.logging; error() goes to
 * android.util.Log. A tag set with tag() applies to the next error logged on the same thread.
 */
object Logger {
    private const val DEFAULT_TAG = "App"
    private const val TAG_PREFIX = "WM-"
    private const val MAX_TAG_LENGTH = 23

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

    /**
     * The tag with WorkManager's prefix, cut so that the whole stays within Android's 23 characters.
     */
    @JvmStatic
    fun tagWithPrefix(tag: String): String =
        TAG_PREFIX + tag.take(MAX_TAG_LENGTH - TAG_PREFIX.length)

    @JvmStatic
    fun get(): Logger = this

    fun debug(tag: String, message: String) {
        log.fine("$tag: $message")
    }
}
