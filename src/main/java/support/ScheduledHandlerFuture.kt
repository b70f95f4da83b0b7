/*
 * Posts itself to a Handler after a delay. When it runs, it completes the future once, with the
 * callable's result or its exception.
 */
package support

import android.os.Handler
import androidx.activity.TaskRunnable
import holders.CancelCallback
import java.util.concurrent.Callable
import java.util.concurrent.CompletableFuture
import java.util.concurrent.atomic.AtomicReference

/**
 * A [callable] run on [handler] after a delay; its result completes [result] unless cancelled first.
 */
class ScheduledHandlerFuture(private val handler: Handler, private val callable: Callable<*>) : Runnable {
    val result = CompletableFuture<Any?>()
    val completerRef = AtomicReference<CompletableFuture<Any?>?>(result)

    fun schedule(delayMillis: Long): ScheduledHandlerFuture {
        handler.postDelayed(this, delayMillis)
        return this
    }

    fun cancel(): Boolean {
        TaskRunnable(CancelCallback(this, handler), 5).run()
        // cancel(false) does not interrupt a running call; once run has completed the result, it
        // returns false.
        return result.cancel(false)
    }

    override fun run() {
        // getAndSet(null) lets only the first run complete the future; a run posted again returns
        // here at once.
        val completer = completerRef.getAndSet(null) ?: return
        try {
            completer.complete(callable.call())
        } catch (e: Exception) {
            completer.completeExceptionally(e)
        }
    }
}
