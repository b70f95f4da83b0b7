/*
 * Saves the locals and resume point of StateHolder.process across suspensions, and when resumed
 * calls process again with a null value and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package state

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.CoroutineScope

// Holds the suspended locals of StateHolder.process between resumptions.
internal class ResumableContinuation(
    val outer: StateHolder,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var value: Any? = null
    var stateHolder: StateHolder? = null
    var scope: CoroutineScope? = null
    var result: Any? = null
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets only the sign bit and keeps the low bits intact, so a label of 2 becomes
        // 0x80000002.
        this.label = this.label or Integer.MIN_VALUE
        // Re-enters the suspend function with this continuation.
        return (outer::process as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
