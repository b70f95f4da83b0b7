package support

import androidx.activity.TaskRunnable
import java.util.ArrayDeque
import java.util.concurrent.Executor

/** Runs its tasks one at a time, in order, on [executor]. */
class SerialExecutor(private val executor: Executor) : Executor {
    /** Pending tasks; also the lock of the worker state. */
    val queue = ArrayDeque<Runnable>()
    var workerState = WorkerState.IDLE
    var workerRunCount = 0L
    private val worker = TaskRunnable(this, 6)

    override fun execute(command: Runnable) {
        synchronized(queue) {
            queue.add(command)
            // While the worker runs, the task just waits in the queue, and no second worker is
            // submitted.
            if (workerState == WorkerState.RUNNING) {
                return
            }
        }
        // Submitted after the lock is released, so the queue is not held during executor.execute.
        executor.execute(worker)
    }
}
