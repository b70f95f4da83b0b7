package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The values of [source], each handed to [action] before it goes on. */
class ActionFlow(
    private val source: Flow<String>,
    private val action: suspend (String) -> Unit,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect { value ->
            action(value)
            // Reached only after action returns; a throwing action ends the flow before this value
            // is emitted.
            collector.emit(value)
        }
    }
}
