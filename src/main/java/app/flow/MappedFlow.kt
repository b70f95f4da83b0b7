/*
 * A flow that passes each upstream value through a FlowFunction and emits the result downstream.
 */
package app.flow

import app.mapping.FlowFunction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Emits each value of [upstream] through [mapper]. */
open class MappedFlow(
    @JvmField val upstream: Flow<Any?>,
    @JvmField val mapper: FlowFunction,
    @JvmField val flags: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collect starts a fresh upstream collection, and emit suspends before the next
        // upstream value is taken.
        upstream.collect { collector.emit(mapper.apply(it)) }
    }
}
