package app.response

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Runs [task] with the legacy or current API. */
class ScanCoroutine(private val task: ScanTask, private val legacyApi: Boolean, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Any {
    /**
     * Returns whatever capture gives; legacyApi is passed through untouched.
     */
    override suspend fun invoke(scope: CoroutineScope): Any = task.capture(legacyApi)
}
