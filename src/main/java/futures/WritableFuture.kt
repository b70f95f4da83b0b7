package futures

import async.AsyncResult

/** A result that its owner sets, directly or from another result. */
class WritableFuture : AsyncResult() {
    fun complete(result: Any): Boolean = setResult(result)

    /** Takes the value of [source] once it has one; a cancelled source cancels this one. */
    fun completeFrom(source: AsyncResult) {
        source.addListener {
            val result = source.value
            // A null source value leaves this future unset, since complete takes only non-null
            // results.
            if (result is CancelledMarker) {
                cancel(result.interrupted)
            } else if (result != null) {
                complete(result)
            }
        }
    }
}
