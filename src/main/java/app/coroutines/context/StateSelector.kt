package app.coroutines.context

import kotlin.coroutines.CoroutineContext

object StateSelector : Function2<ThreadState?, CoroutineContext.Element, ThreadState?> {
    override fun invoke(
        state: ThreadState?,
        element: CoroutineContext.Element,
    ): ThreadState? {
        // Returns the accumulated state unchanged, so the fold's result is its initial state.
        return state
    }
}
