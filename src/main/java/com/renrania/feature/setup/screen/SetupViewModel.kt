package com.renrania.feature.setup.screen

import androidx.lifecycle.o1_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import setup.screen.SetupViewModelContinuation

class SetupViewModel(
    val setupConfig: Any?,
    val preferences: Any?,
) : o1_2() {
    /** The outcome of the setup steps, true when every step succeeded. */
    val stepsResult = CompletableDeferred<Boolean>()

    /** Signalled once the setup is complete. */
    val setupCompleted = Signal<Unit>()

    /** Asks the screen to finish with the value sent. */
    val finishRequested = Signal<Boolean>()

    /** Buffered events for the screen; [send] never suspends. */
    class Signal<T> {
        // With UNLIMITED capacity trySend fails only on a closed channel, so a send neither
        // suspends nor drops an event.
        val events = Channel<T>(Channel.UNLIMITED)

        fun send(value: T) {
            events.trySend(value)
        }
    }

    companion object {
        private val awaitSteps: suspend (CompletableDeferred<Boolean>) -> Boolean = { it.await() }

        /**
         * Waits for the setup steps and answers whether they all succeeded; [completion] is
         * resumed through a [SetupViewModelContinuation] that re-enters here with label 1.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun checkSetupState(viewModel: SetupViewModel, completion: Continuation<*>): Any? {
            // A SetupViewModelContinuation whose label carries the Int.MIN_VALUE flag is being
            // resumed: the flag is cleared and its state reused, not rebuilt.
            val continuation = if (completion is SetupViewModelContinuation && completion.label and Int.MIN_VALUE != 0) {
                completion.label -= Int.MIN_VALUE
                completion
            } else {
                SetupViewModelContinuation(viewModel, completion as Continuation<Any?>)
            }
            return when (continuation.label) {
                0 -> {
                    // The label moves to 1 before awaiting, so a later resume lands in branch 1;
                    // if the await returns at once, its value is returned directly.
                    continuation.label = 1
                    (awaitSteps as (Any?, Continuation<Any?>) -> Any?)(viewModel.stepsResult, continuation)
                }
                // A failed await rethrows here.
                1 -> (continuation.result as Result<Any?>).getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }
}
