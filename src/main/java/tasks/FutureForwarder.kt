package tasks

import async.AsyncResult
import callbacks.TaskRunnable
import futures.WritableFuture

/**
 * Starts [worker] for the outer [result] and hands the worker's own result on, unless the outer
 * result was cancelled first.
 */
class FutureForwarder(val result: AsyncResult, val worker: Work) {
    fun interface Work {
        fun start(): AsyncResult
    }

    fun startInto(future: WritableFuture): Runnable = TaskRunnable(11, this, future)
}
