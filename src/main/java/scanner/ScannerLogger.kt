package scanner

import android.util.Log

/** Logs what is done to the scanner. */
object ScannerLogger {
    /**
     * JvmStatic lets Java callers use ScannerLogger.log without going through INSTANCE.
     */
    @JvmStatic
    fun log(message: String) {
        Log.i("Scanner", message)
    }
}
