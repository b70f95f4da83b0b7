package measurement

import android.os.Bundle
import android.os.Handler
import android.os.Looper

/** Tracks whether the app is in the foreground and how long the user was engaged. */
class SessionTracker(val service: Any) {
    var isInBackground = false
    val engagementTracker = EngagementTracker((service as MeasurementService).eventLogger)

    fun checkOnWorkerThread() {
        // Throws off the worker looper, also on threads without a looper.
        check(Looper.myLooper() == (service as MeasurementService).workerLooper) { "Not on worker thread" }
    }

    class EngagementTracker(private val eventLogger: MeasurementService.EventLogger) {
        val timeoutTask = TimeoutTask()
        private var lastRecordedElapsed = 0L

        /** Logs the engagement time since the last record as an _e event; false when there was none. */
        fun recordEngagement(foreground: Boolean, forceLog: Boolean, elapsedMillis: Long): Boolean {
            val engagedMillis = elapsedMillis - lastRecordedElapsed
            // The mark moves even when nothing is logged, so short gaps are dropped, not carried
            // over.
            lastRecordedElapsed = elapsedMillis
            // For example, 5000 then 5600 is 600 ms: not logged unless forced.
            if (!forceLog && engagedMillis < 1000L) {
                return false
            }
            val params = Bundle()
            params.putLong("_et", engagedMillis)
            params.putBoolean("_fr", foreground)
            eventLogger.logEvent("auto", "_e", params, System.currentTimeMillis())
            return true
        }
    }

    class TimeoutTask {
        private val handler = Handler(Looper.getMainLooper())
        private var task: Runnable? = null

        fun schedule(action: Runnable, delayMillis: Long) {
            // Replacing cancels the pending task, so at most one is ever pending.
            cancel()
            task = action
            handler.postDelayed(action, delayMillis)
        }

        fun cancel() {
            task?.let { handler.removeCallbacks(it) }
            task = null
        }
    }
}
