package http

import app.dispatch.DispatchRunnable
import java.util.concurrent.Executor

// Hands a call's outcome to its callback on the callback executor.
class CallHolder(val call: Call, private val callbackExecutor: Executor) {
    fun deliver(callback: ResponseCallback, response: Response) {
        // Returns at once; the callback runs whenever the executor gets to it.
        callbackExecutor.execute(DispatchRunnable(this, callback, response, 15))
    }

    fun fail(callback: ResponseCallback, error: Throwable) {
        callbackExecutor.execute(DispatchRunnable(this, callback, error, 8))
    }
}
