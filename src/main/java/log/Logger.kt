/*
 * Writes a warning through Android Log with tag, message and optional throwable.
 */
package log

import android.util.Log

object Logger {
    @JvmStatic
    fun warn(tag: String, message: String, error: Throwable?) {
        Log.w(tag, message, error)
    }
}
