package scheduling

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Runnable

/**
 * The dispatcher the workers use for blocking IO work; it runs each block on [base].
 */
class IoDispatcher(private val base: CoroutineDispatcher) : CoroutineDispatcher() {
    /**
     * Forwards unchanged. isDispatchNeeded stays true, so every block goes through base.
     */
    override fun dispatch(context: CoroutineContext, block: Runnable) = base.dispatch(context, block)
}
