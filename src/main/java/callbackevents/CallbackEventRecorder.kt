package callbackevents

import app.events.EventSink
import com.renrania.core.tools.time.TimeHelper
import kotlinx.coroutines.CoroutineScope

/** Records the callback events of a request through [eventSink], on [externalScope]. */
class CallbackEventRecorder(val timeHelper: TimeHelper, val externalScope: CoroutineScope, val eventSink: EventSink)
