package cancellation

import kotlinx.coroutines.Job

/** Cancels the coroutine behind [job]. */
class CoroutineJob(private val job: Job) {
    /**
     * Cancelling a job that has already finished or been cancelled has no effect.
     */
    fun cancel() = job.cancel()
}
