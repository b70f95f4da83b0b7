package odk

import app.events.EventSink
import com.renrania.clientapi.activities.odk.OdkActivity
import kotlinx.coroutines.CoroutineDispatcher
import sessions.SessionRepository

/** Handles the [action] that ODK started [view] for. */
class OdkPresenter(
    val view: OdkActivity,
    val action: String?,
    val sessionEventsManager: EventSink,
    val sessionManager: SessionRepository,
    val dispatcher: CoroutineDispatcher,
)
