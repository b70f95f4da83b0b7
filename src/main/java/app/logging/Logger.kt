package app.logging

import android.util.Log

/** Writes formatted messages to the Android log under [tag]. */
open class Logger(@JvmField val tag: String) {
    open fun log(message: String, vararg args: Any?) {
        // message is a String.format pattern, so a literal % in it must be doubled.
        Log.i(tag, String.format(message, *args))
    }
}
