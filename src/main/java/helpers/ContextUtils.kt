/*
 * Launches a coroutine for callers that pass launch's optional arguments plus a mask of which to
 * default. With defaults = 3 both context and start may be null; with defaults = 0 a null one
 * throws NullPointerException from the !! operator. The block is cast unchecked to a suspending
 * lambda with a CoroutineScope receiver.
 */
package helpers

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object ContextUtils {
    /**
     * [launch] with defaults: bit 1 of [defaults] takes the empty context, bit 2 the default start.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        defaults: Int
    ): Job = scope.launch(
        if (defaults and 1 != 0) EmptyCoroutineContext else context!!,
        if (defaults and 2 != 0) CoroutineStart.DEFAULT else start!!,
        block as suspend CoroutineScope.() -> Unit
    )
}
