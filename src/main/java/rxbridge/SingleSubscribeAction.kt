package rxbridge

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Runs [block] in [scope] with [context] for each subscriber, handing it the result or the failure;
 * disposing the subscription cancels the coroutine.
 */
class SingleSubscribeAction(
    private val scope: CoroutineScope,
    private val context: CoroutineContext,
    private val block: suspend CoroutineScope.() -> Any,
    private val kind: Int,
) : SingleOnSubscribe<Any> {
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    override fun subscribe(emitter: SingleEmitter<Any>) {
        // Unconfined runs the block on the subscribing thread until it first suspends, and it
        // replaces any dispatcher given in context.
        val job = scope.launch(context + Dispatchers.Unconfined, CoroutineStart.DEFAULT) {
            try {
                emitter.onSuccess(block())
            } catch (e: Throwable) {
                // tryOnError rather than onError: once the subscriber has disposed, the failure,
                // including the cancellation caused by disposal, is dropped instead of reaching
                // the global handler.
                emitter.tryOnError(e)
            }
        }
        // Disposing cancels the job.
        emitter.setCancellable { job.cancel() }
    }
}
