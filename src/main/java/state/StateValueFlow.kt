package state

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Turns the data store's states into its values: data is passed on, a failed read is thrown. */
class StateValueFlow(private val upstream: Flow<Any?>, private val flags: Int) {
    suspend fun a(collector: FlowCollector<Any?>) {
        // A ReadFailure rethrows the read's own error. Uninitialized, or any other state, throws
        // IllegalStateException and ends collection.
        upstream.collect { state ->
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
