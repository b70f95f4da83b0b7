package app.coroutines.internal

import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** The context key of a Job. */
object JobKey {
    /**
     * Job's companion object is its key, so context[key] yields the Job or null.
     */
    @JvmField
    val key: CoroutineContext.Key<Job> = Job
}
