package common

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup

object AppGlobals {
    /** The application context, once attached. */
    @JvmStatic
    var appContext: Context? = null
        /**
         * Set only through attachContext.
         */
        private set

    @JvmStatic
    fun attachContext(context: Context) {
        // Keeps the application context so no activity is held; falls back to the given context
        // when that is null.
        appContext = context.applicationContext ?: context
    }

    /** The log tag of a transport runtime part. */
    @JvmStatic
    fun logTag(tag: String): String = "TRuntime.$tag"

    @JvmStatic
    fun logError(tag: String, message: String, error: Throwable?) {
        val logTag = logTag(tag)
        // On API 25 and below isLoggable throws for tags over 23 characters; "TRuntime." takes 9,
        // so tag may have at most 14.
        if (Log.isLoggable(logTag, Log.ERROR)) Log.e(logTag, message, error)
    }

    @JvmStatic
    fun logDebug(tag: String, format: String, arg: Any?) {
        val logTag = logTag(tag)
        // The message is formatted only when debug logging is on.
        if (Log.isLoggable(logTag, Log.DEBUG)) Log.d(logTag, String.format(format, arg))
    }

    /**
     * Finds the view with [id] among the children of [rootView] and their descendants; null when
     * the root is not a ViewGroup or no child holds it.
     */
    @JvmStatic
    fun <T : View> findChildViewById(rootView: View, id: Int): T? {
        if (rootView !is ViewGroup) return null
        for (i in 0 until rootView.childCount) {
            // findViewById also matches the child itself, so a direct child is found; the root
            // itself is never checked.
            val view = rootView.getChildAt(i).findViewById<T>(id)
            if (view != null) return view
        }
        return null
    }
}
