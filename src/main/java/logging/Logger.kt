package logging

import java.util.logging.Level

/**
 * The app's debug log.
 */
object Logger {
    private const val TAG_PREFIX = "WM-"
    /**
     * The prefix takes 3, so tags keep 20 characters; a 30-character tag loses 10.
     */
    private const val MAX_TAG_LENGTH = 23

    private val log = java.util.logging.Logger.getLogger("logging.Logger")
    /**
     * Per thread, so a tag set on one thread never labels another thread's error.
     */
    private val nextTag = ThreadLocal<String>()

    val instance: Logger
        get() = this

    fun log(message: String) {
        log.fine(message)
    }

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

    /** Tags the next message logged on this thread. */
    fun tag(tag: String) {
        nextTag.set(tag)
    }

    fun error(t: Throwable) {
        val tag = nextTag.get()
        // The tag applies once; later errors are untagged until tag is called again.
        nextTag.remove()
        log.log(Level.SEVERE, if (tag == null) t.toString() else "$tag: $t", t)
    }
}
