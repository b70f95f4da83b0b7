package profile

import android.os.Handler
import android.os.Looper

/**
 * Handler.createAsync exists from API 28 on; calling it on older devices fails.
 */
object AsyncHandlers {
    /** A handler whose messages are not held back by the UI's sync barriers. */
    @JvmStatic
    fun createAsync(looper: Looper): Handler = Handler.createAsync(looper)
}
