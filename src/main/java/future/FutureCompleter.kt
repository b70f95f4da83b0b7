package future

import java.util.concurrent.CompletableFuture

// Completes the future it was handed out for.
class FutureCompleter {
    val future = CompletableFuture<Any?>()

    fun set(value: Any?): Boolean = future.complete(value)
}
