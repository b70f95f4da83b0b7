package fragments

import android.os.Handler
import android.os.Looper
import androidx.activity.TaskRunnable
import androidx.fragment.app.Fragment

/** A fragment whose enter transition can wait, at most a timeout, for its content. */
open class BaseFragment : Fragment() {
    var isTransitionPostponed = false
        private set
    private val handler = Handler(Looper.getMainLooper())
    private val resumeRunnable = TaskRunnable(this, 13)

    fun postponeEnterTransition(timeoutMs: Long) {
        isTransitionPostponed = true
        // Posts the timeout; calling this twice queues it twice.
        handler.postDelayed(resumeRunnable, timeoutMs)
    }

    fun resumePostponedTransition() {
        // Removes every queued post, so the timeout no longer fires.
        handler.removeCallbacks(resumeRunnable)
        isTransitionPostponed = false
    }
}
