package rxcoroutines

import kotlinx.coroutines.Job

/**
 * The coroutine behind a subscription, seen as something to dispose.
 */
class SubscriberWrapper(private val job: Job) {
    /**
     * Disposing cancels the job. Cancelling a job that has already finished does nothing.
     */
    fun dispose() {
        job.cancel()
    }
}
