/*
 * Installs and restores the thread values of a context's ThreadContextElement entries.
 * updateThreadContext counts them and then returns a marker for none, the old value for exactly
 * one, or a ThreadState filled by STATE_SELECTOR for several. That result must be passed to
 * restoreThreadContext with the same context, which handles the same three shapes.
 */
package app.coroutines.context

import app.coroutines.internal.ThreadContextElement
import com.google.android.gms.common.internal.Symbol
import kotlin.coroutines.CoroutineContext

object ThreadContextUtils {
    val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

    fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
        var state: Any = oldState ?: getThreadContextState(context)
        // A count of zero means there is nothing to install, so the marker is returned and restore
        // does nothing.
        if (state === 0) return NO_THREAD_ELEMENTS
        if (state is Int) {
            state = ThreadState(context, state)
        } else {
            // Any non-Int state here is the single element that ElementCounter kept.
            val element = state as ThreadContextElement<Any?>
            return element.updateThreadContext(context)
        }
        return context.fold(
            state,
            STATE_SELECTOR
        )
    }

    fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
        when {
            oldState === NO_THREAD_ELEMENTS -> { return }
            oldState !is ThreadState -> {
                // Only one element was updated, so its old value came back bare and the element is
                // found again by scanning the context.
                val element = context.fold(null, ELEMENT_FINDER) as ThreadContextElement<Any?>
                element.restoreThreadContext(context, oldState)
            }
            else -> {
                val size = oldState.elements.size - 1
                if (size < 0) {
                    return
                }
                // Elements are restored in reverse update order: if A and then B were updated, B
                // is restored first.
                for (i in size downTo 0) {
                    val element = oldState.elements[i]!!
                    element.restoreThreadContext(context, oldState.values[i])
                }
            }
        }
    }

    fun getThreadContextState(context: CoroutineContext): Any {
        return context.fold(0, ELEMENT_COUNTER)!!
    }

    val ELEMENT_COUNTER: Function2<Any?, CoroutineContext.Element, Any?> = ElementCounter
    val ELEMENT_FINDER: Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> = ElementFinder
    val STATE_SELECTOR: Function2<ThreadState?, CoroutineContext.Element, ThreadState?> = StateSelector
}
