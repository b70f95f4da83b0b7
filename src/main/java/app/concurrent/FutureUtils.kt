/*
 * Wraps a value in a Future that is already completed.
 */
package app.concurrent

import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

object FutureUtils {
    @JvmStatic
    fun <T> immediate(value: T): Future<T> = CompletableFuture.completedFuture(value)
}
