package futures

import java.util.concurrent.CompletableFuture

// Completes the future it was handed out for: once, with a value or a failure.
class CompleterHandle {
    val future = CompletableFuture<Any?>()

    /**
     * False when the future was already completed; the first completion wins.
     */
    fun set(value: Any?): Boolean = future.complete(value)

    fun setException(error: Throwable): Boolean = future.completeExceptionally(error)
}
