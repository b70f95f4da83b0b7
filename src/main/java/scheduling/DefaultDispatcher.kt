package scheduling

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Runnable

/**
 * The dispatcher the workers use for CPU-bound work; it runs each block on [base].
 */
class DefaultDispatcher(private val base: CoroutineDispatcher) : CoroutineDispatcher() {
    /**
     * Forwards unchanged. isDispatchNeeded stays true, so every block is dispatched to base.
     */
    override fun dispatch(context: CoroutineContext, block: Runnable) = base.dispatch(context, block)
}
