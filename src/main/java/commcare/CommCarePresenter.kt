package commcare

import actions.ActionSupport
import app.events.EventSink
import app.events.persist.EventRepository
import com.renrania.clientapi.activities.commcare.CommCareActivity
import device.DeviceManager
import json.JsonHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import sessions.SessionRepository

/** Handles the [action] that CommCare started [view] for. */
class CommCarePresenter(
    val view: CommCareActivity,
    val action: ActionSupport,
    val sessionEventsManager: EventSink,
    val deviceManager: DeviceManager,
    val jsonHelper: JsonHelper,
    val eventRepository: EventRepository,
    val configManager: session.SessionRepository,
    val sessionManager: SessionRepository,
    val dispatcher: CoroutineDispatcher,
    val scope: CoroutineScope,
)
