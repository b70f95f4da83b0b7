package tasks

import async.AsyncResult

/**
 * Starts [worker] for the outer [result] and hands the worker's own result on, unless the outer
 * result was cancelled first.
 */
class FutureForwarder(val result: AsyncResult, val worker: Work) {
    /**
     * A fun interface, so a lambda can serve as the worker.
     */
    fun interface Work {
        fun start(): AsyncResult
    }
}
