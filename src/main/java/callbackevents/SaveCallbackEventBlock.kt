/*
 * Makes a suspending function of a coroutine scope; invoking it saves the given event into the
 * repository of the recorder's event sink.
 */
package callbackevents

import com.renrania.infra.events.event.domain.models.Event
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Saves one callback event through the recorder's sink. */
class SaveCallbackEventBlock(private val recorder: CallbackEventRecorder, private val event: Event, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        recorder.eventSink.repository.save(event)
    }
}
