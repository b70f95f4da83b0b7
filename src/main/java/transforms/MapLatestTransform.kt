package transforms

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** The mapLatest step: emits what [mapper] makes of each value. */
class MapLatestTransform(
    private val mapper: suspend (String) -> Any?,
    completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>, String) -> Unit {
    /**
     * Suspends until mapper returns, then emits exactly one value for each input.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, value: String) {
        collector.emit(mapper(value))
    }
}
