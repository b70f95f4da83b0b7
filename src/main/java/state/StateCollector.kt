package state

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import wn.d1_2

// Sends a read request while no ready state is held, then forwards the state values to the collector.
class StateCollector(private val owner: StateHolder) {
    /**
     * A ready state is read once here, and that same snapshot decides both the request and the
     * filter's starting value.
     */
    suspend fun collect(collector: FlowCollector<Any?>) {
        val currentVal = owner.stateFlow.value
        if (currentVal !is Ready) {
            owner.events.send(StateRequest(currentVal))
        }
        val transform = StateFilter(currentVal, null)
        val flow = StateValueFlow(owner.stateFlow.dropWhile(transform), 0)
        // This collector type rethrows its stored exception before any state value is forwarded.
        if (collector is d1_2) {
            throw collector.a
        }
        flow.a(collector)
    }
}
