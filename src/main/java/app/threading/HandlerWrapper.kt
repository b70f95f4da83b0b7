/*
 * Runs coroutine blocks by posting them to the wrapped Handler.
 */
package app.threading

import android.os.Handler
import kotlin.coroutines.CoroutineContext

class HandlerWrapper(@JvmField val handler: Handler) : BaseHandlerWrapper() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        // When post returns false the block will not run, so dispatch throws.
        if (!handler.post(block)) {
            throw IllegalStateException("The looper of $handler has quit")
        }
    }
}
