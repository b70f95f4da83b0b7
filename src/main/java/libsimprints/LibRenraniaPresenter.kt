package libsimprints

import app.events.EventSink
import app.events.persist.EventRepository
import com.renrania.clientapi.activities.libsimprints.LibRenraniaActivity
import json.JsonHelper
import kotlinx.coroutines.CoroutineDispatcher
import requests.RequestAction
import sessions.SessionRepository

/** Handles the [action] that a client-API caller started [view] for. */
class LibRenraniaPresenter(
    val view: LibRenraniaActivity,
    val action: RequestAction,
    val sessionEventsManager: EventSink,
    val sessionManager: SessionRepository,
    val configManager: session.SessionRepository,
    val eventRepository: EventRepository,
    val jsonHelper: JsonHelper,
    val dispatcher: CoroutineDispatcher,
)
