package errors

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Logs a failure of a coroutine in the app scope instead of crashing the process.
 */
class ScopeErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    /**
     * Only logs; the failed coroutine stays cancelled and is neither retried nor rethrown.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("ScopeErrorHandler", "Uncaught exception in scope", exception)
    }
}
