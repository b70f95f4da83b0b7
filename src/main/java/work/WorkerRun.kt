package work

import async.AsyncResult
import callbacks.TaskRunnable

/** A worker's run: its [futureResult], whose cancellation reaches the futures that depend on it. */
class WorkerRun(val futureResult: AsyncResult) {
    fun propagateCancellation(dependent: AsyncResult) {
        futureResult.addListener(TaskRunnable(9, this, dependent))
    }
}
