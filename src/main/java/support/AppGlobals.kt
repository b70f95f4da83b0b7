package support

import coroutines.continuations.SuspendCallContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

object AppGlobals {
    /**
     * `suspend fun suspendCall(block)`, written out: runs the suspending [block] and returns what
     * it gives. A suspended block resumes through [SuspendCallContinuation] at label 1.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun suspendCall(block: Any?, completion: Continuation<Any?>): Any? {
        // Our own continuation with the sign bit set in its label is being resumed, so the bit is
        // cleared and the object reused.
        val cont = if (completion is SuspendCallContinuation && completion.label and Int.MIN_VALUE != 0) {
            completion.label -= Int.MIN_VALUE
            completion
        } else {
            SuspendCallContinuation(completion)
        }
        // Label 0 starts the block; label 1 returns the stored result, throwing if it holds a
        // failure.
        return when (cont.label) {
            0 -> {
                cont.label = 1
                (block as (Continuation<Any?>) -> Any?).invoke(cont)
            }
            1 -> (cont.result as Result<Any?>).getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
