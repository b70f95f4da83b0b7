package app.events2

import com.renrania.infra.events.event.domain.models.ArtificialTerminationEvent
import com.renrania.infra.events.event.domain.models.session.SessionCaptureEvent

/**
 * Saves session events; terminating a session closes it with the given reason.
 */
interface EventSaver {
    /**
     * The reason is recorded as the session's artificial termination reason.
     */
    suspend fun terminateSession(session: SessionCaptureEvent, reason: ArtificialTerminationEvent.ArtificialTerminationPayload.Reason)
}
