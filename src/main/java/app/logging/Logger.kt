package app.logging

import android.util.Log

class Logger(private val tag: String) {
    fun log(message: String, vararg args: Any?) {
        Log.i(tag, String.format(message, *args))
    }
}
