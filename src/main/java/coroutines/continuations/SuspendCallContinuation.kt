@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines.continuations

import support.AppGlobals
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * The continuation used for calls to `suspendCall`.
 * 
 * When resumed, it stores the result, marks the label and calls
 * `suspendCall` again with itself.
 */
internal class SuspendCallContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    // Value this continuation was resumed with.
    var result: Any? = null
    // State label; the Int.MIN_VALUE bit is set on resumption.
    var label = 0

    /**
     * Saves the resumed value and re-enters suspendCall, which reads result and label to continue.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks the label as resumed while keeping its lower bits.
        label = label or Int.MIN_VALUE
        return AppGlobals.suspendCall(null, this)
    }
}
