@file:OptIn(InternalCoroutinesApi::class)

package rxcoroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import rx.Subscriber

/**
 * The coroutine that computes a subscriber's value: its result goes to onSuccess, its failure or
 * cancellation to tryOnError.
 */
class ContextSubscriber(context: CoroutineContext, private val subscriber: Subscriber) :
    AbstractCoroutine<Any?>(context, false, true) {

    override fun onCompleted(value: Any?) {
        subscriber.onSuccess(value)
    }

    /**
     * A failure the subscriber can no longer take, and that no parent handled, goes to the
     * context's exception handler so it is not lost silently.
     */
    override fun onCancelled(cause: Throwable, handled: Boolean) {
        if (!subscriber.tryOnError(cause) && !handled) {
            handleCoroutineException(context, cause)
        }
    }
}
