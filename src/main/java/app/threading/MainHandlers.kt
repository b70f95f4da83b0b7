/*
 * Creates Handlers for a looper, preferring ones that deliver asynchronous messages. On API 28 and
 * later it calls createAsync by reflection. On older versions it tries the three-argument
 * constructor with async set to true, and otherwise falls back to a plain Handler.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainHandlers {

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Built eagerly for the main looper; a failure leaves it null
        val mainWrapper: BaseHandlerWrapper? =
            runCatching { HandlerWrapper(createHandler(Looper.getMainLooper())) }.getOrNull()
    }

    @Suppress("DEPRECATION")
    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        // Only the pre-28 branch catches NoSuchMethodException, so on 28 and later any reflection
        // exception propagates to the caller.
        return if (Build.VERSION.SDK_INT >= 28) {
            Handler::class.java.getDeclaredMethod(
                    "createAsync",
                    Looper::class.java
            ).invoke(null, looper) as Handler
        } else {
            // old techniques on older platforms
            try {
                // Passes a null callback and async true.
                Handler::class.java
                        .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.java)
                        .newInstance(looper, null, java.lang.Boolean.TRUE)
            } catch (e: NoSuchMethodException) {
                // Reached only when that constructor is absent. The handler it returns posts
                // ordinary synchronous messages.
                Handler(looper)
            }
        }
    }
}
