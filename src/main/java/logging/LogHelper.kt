/*
 * Writes an error-level Android log entry together with its throwable.
 */
package logging

import android.util.Log

object LogHelper {
    @JvmStatic
    fun error(tag: String, message: String, throwable: Throwable) {
        Log.e(tag, message, throwable)
    }
}
