package logging

import android.util.Log

/**
 * The app logger, over android.util.Log. A tag set with tag() applies to the next message logged
 * on the same thread.
 */
object Logger {
    private const val DEFAULT_TAG = "App"
    private val nextTag = ThreadLocal<String>()

    fun tag(tag: String) {
        nextTag.set(tag)
    }

    fun error(t: Throwable) {
        Log.e(takeTag(), t.message.orEmpty(), t)
    }

    private fun takeTag(): String = (nextTag.get() ?: DEFAULT_TAG).also { nextTag.remove() }
}
