package app.viewmodel.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes each value of [source] through the [StepCollector] of [kind] before [collect]'s collector. */
class MappingFlow(
    private val source: Flow<Any?>,
    private val second: Any?,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Cold: each collect call collects source again, through its own new StepCollector.
        source.collect(StepCollector(kind, collector, second))
    }
}
