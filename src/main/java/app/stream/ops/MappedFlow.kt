package app.stream.ops

import app.mapping.FlowFunction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * With flags 0 the mapper is a test and only the values it accepts pass, unchanged; otherwise
 * each value is mapped.
 */
class MappedFlow(upstream: Flow<Any?>, mapper: FlowFunction, flags: Int) :
    app.flow.MappedFlow(upstream, mapper, flags) {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        if (flags == 0) {
            // Only an exact true passes; false or a non-Boolean result drops the value. Passed
            // values are emitted unchanged.
            upstream.collect { if (mapper.apply(it) == true) collector.emit(it) }
        } else {
            super.collect(collector)
        }
    }
}
