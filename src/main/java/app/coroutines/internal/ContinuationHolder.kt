package app.coroutines.internal

import kotlin.coroutines.Continuation

/** Resumes the suspended caller behind [continuation]. */
class ContinuationHolder<T>(private val continuation: Continuation<T>) {
    /**
     * Passes the result straight on; a failure resumes the caller with its exception.
     */
    fun resumeWith(result: Result<T>) = continuation.resumeWith(result)
}
