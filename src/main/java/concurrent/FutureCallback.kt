/*
 * Receives a future's outcome: a status on success, or the error.
 */
package concurrent

interface FutureCallback {
    fun onSuccess(status: Any?)

    fun onSessionFailed(error: Throwable)
}
