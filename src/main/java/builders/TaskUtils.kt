package builders

import concurrent.FutureHolder
import futures.CompleterHandle
import java.util.concurrent.Executor

object TaskUtils {
    // Passes the held future's outcome to the completer; a cancellation of the completer's future
    // reaches the held one only when propagateCancel is set.
    @JvmStatic
    fun propagate(propagateCancel: Boolean, holder: FutureHolder, completer: CompleterHandle, executor: Executor) {
        // The outcome is passed on by executor, not by the thread that completed the held future.
        holder.future.whenCompleteAsync({ value, error ->
            if (error != null) completer.setException(error) else completer.set(value)
        }, executor)
        if (propagateCancel) {
            // Runs on any completion of the completer's future, but only a cancellation cancels
            // the held future.
            completer.future.whenComplete { _, _ -> if (completer.future.isCancelled) holder.future.cancel(true) }
        }
    }
}
