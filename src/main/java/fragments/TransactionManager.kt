package fragments

import android.os.Handler
import android.os.Looper
import androidx.activity.TaskRunnable

/** Collects fragment transactions and runs them together on the main thread. */
class TransactionManager {
    private val pending = mutableListOf<Runnable>()
    private val handler = Handler(Looper.getMainLooper())
    private val flushRunnable = TaskRunnable(this, 16)

    fun enqueue(transaction: Runnable) {
        synchronized(pending) {
            pending.add(transaction)
            if (pending.size == 1) {
                handler.post(flushRunnable)
            }
        }
    }

    fun flushPending() {
        val actions = synchronized(pending) {
            pending.toList().also { pending.clear() }
        }
        actions.forEach { it.run() }
    }
}
