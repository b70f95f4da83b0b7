package app.coroutines.context

import app.coroutines.internal.ThreadContextElement
import kotlin.coroutines.CoroutineContext

object StateSelector : Function2<ThreadState?, CoroutineContext.Element, ThreadState?> {
    override fun invoke(
        state: ThreadState?,
        element: CoroutineContext.Element,
    ): ThreadState? {
        // Each thread context element updates its thread and fills the next free slot with the
        // value it replaced; the fold returns the same state, now filled.
        if (element is ThreadContextElement<*>) {
            val i = state!!.elements.indexOf(null)
            state.values[i] = (element as ThreadContextElement<Any?>).updateThreadContext(state.context)
            state.elements[i] = element
        }
        return state
    }
}
