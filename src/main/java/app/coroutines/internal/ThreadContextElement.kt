package app.coroutines.internal

/**
 * A context element that sets up thread-local state when a coroutine resumes on a thread
 * (updateThreadContext) and puts it back when the coroutine leaves it (restoreThreadContext).
 */
interface ThreadContextElement<S> : kotlinx.coroutines.ThreadContextElement<S>
