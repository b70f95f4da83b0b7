package flowinternal

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlin.coroutines.CoroutineContext

/**
 * Runs [transform] on each value of [flow]; a new value cancels the transform still running for
 * the previous one.
 */
class LatestTransformFlow(
    private val transform: suspend (FlowCollector<Any?>, String) -> Unit,
    private val flow: Flow<String>,
    private val context: CoroutineContext,
    private val capacity: Int,
    private val onBufferOverflow: BufferOverflow,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // A newer value cancels the running transform. flowOn runs the transform and buffer in
        // context, while the collector keeps its own. DROP_ overflow modes discard values instead
        // of suspending when full.
        flow.transformLatest<String, Any?> { value -> transform(this, value) }
            .buffer(capacity, onBufferOverflow)
            .flowOn(context)
            .collect(collector)
    }
}
