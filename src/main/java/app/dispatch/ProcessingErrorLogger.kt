package app.dispatch

import android.util.Log

// Merged callback; kind 7 is the processing reader's error callback, which logs the failure.
class ProcessingErrorLogger(private val target: Any?, private val kind: Int) : (Throwable) -> Unit {
    /**
     * Logs whatever the kind and target. Passing the error keeps its stack trace in the log.
     */
    override fun invoke(error: Throwable) {
        Log.e("ImageCapture", "Processing image failed! " + error.message, error)
    }
}
