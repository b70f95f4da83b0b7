package state

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * A single-process data store: its data is read once, on the first request, by [readData], and
 * handed out through [data]. Requests are processed one at a time in [scope].
 */
class StateHolder(private val readData: suspend () -> Any?, scope: CoroutineScope) {
    /**
     * Starts as Uninitialized, then becomes Ready or ReadFailure after each read.
     */
    val stateFlow = MutableStateFlow<Any?>(Uninitialized)

    /**
     * Unlimited capacity, so sending a request never suspends the sender.
     */
    val events = Channel<Any>(Channel.UNLIMITED)

    val data: Flow<Any?> = object : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            StateCollector(this@StateHolder).collect(collector)
        }
    }

    init {
        scope.launch {
            // One message at a time: the next is taken only after process finishes, including any
            // suspended read.
            for (message in events) {
                // process either returns a value at once, or returns COROUTINE_SUSPENDED and
                // resumes the loop later through the continuation.
                suspendCoroutineUninterceptedOrReturn<Any?> { process(message, it) }
            }
        }
    }

    /**
     * `suspend fun process(message)`, written out: a request reads the data unless it is there
     * already. A suspended read resumes through [ResumableContinuation] at label 1.
     */
    @Suppress("UNCHECKED_CAST")
    fun process(message: Any?, completion: Continuation<Any?>): Any? {
        // The sign bit of label marks a resumed call. Clearing it reuses the same frame, so its
        // fields carry over. Otherwise a new frame wraps completion.
        val cont = if (completion is ResumableContinuation && completion.label and Int.MIN_VALUE != 0) {
            completion.label -= Int.MIN_VALUE
            completion
        } else {
            ResumableContinuation(this, completion)
        }
        when (cont.label) {
            0 -> {
                // Non-requests, and requests after a successful read, do nothing. After a
                // ReadFailure, a request reads again.
                if (message !is StateRequest || stateFlow.value is Ready) return Unit
                cont.value = message
                cont.stateHolder = this
                // Label 1 is set before the call, so a resume after suspension goes straight to
                // storing the result.
                cont.label = 1
                val read = try {
                    (readData as (Continuation<Any?>) -> Any?).invoke(cont)
                } catch (e: Throwable) {
                    // A read that throws before suspending becomes ReadFailure, and the loop
                    // carries on.
                    stateFlow.value = ReadFailure(e)
                    return Unit
                }
                // Suspended: branch 1 stores the result when readData resumes cont.
                if (read === COROUTINE_SUSPENDED) return read
                stateFlow.value = Ready(read)
            }
            1 -> {
                // A successful result becomes Ready, a failed one ReadFailure.
                cont.stateHolder!!.stateFlow.value =
                    (cont.result as Result<Any?>).fold({ Ready(it) }, { ReadFailure(it) })
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
