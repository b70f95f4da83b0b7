package state

import wn.b0_2
import wn.h_2

/** Turns the data store's states into its values: data is passed on, a failed read is thrown. */
class StateValueFlow(private val upstream: b0_2, private val flags: Int) {
    suspend fun a(collector: h_2) {
        upstream.a { state ->
            collector.emit(
                when (state) {
                    is Ready -> state.value
                    is ReadFailure -> throw state.error
                    else -> throw IllegalStateException("The data store handed out a state before reading its data: $state")
                }
            )
        }
    }
}
