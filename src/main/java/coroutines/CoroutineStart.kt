@file:OptIn(InternalCoroutinesApi::class)

package coroutines

import kotlin.coroutines.Continuation
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * How a coroutine starts; DEFAULT dispatches it on its context.
 */
enum class CoroutineStart {
    DEFAULT;

    @Suppress("UNCHECKED_CAST")
    fun invoke(block: Function2<*, *, *>, receiver: Any?, completion: Continuation<*>) {
        kotlinx.coroutines.CoroutineStart.valueOf(name)
            .invoke(block as suspend Any?.() -> Any?, receiver, completion as Continuation<Any?>)
    }
}
