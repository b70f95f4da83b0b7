/*
 * Checks that ArtificialTerminationHandler, used as a ValueCollector, passes an emitted session to
 * the saver's terminateSession together with the reason it was built with. The saver fake only
 * records the pairs it receives.
 */
package app.events2

import com.renrania.infra.events.event.domain.models.ArtificialTerminationEvent.ArtificialTerminationPayload.Reason
import com.renrania.infra.events.event.domain.models.session.SessionCaptureEvent
import flow.ValueCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ArtificialTerminationHandlerTest {
    private val ended = mutableListOf<Pair<SessionCaptureEvent, Reason>>()
    private val saver = object : EventSaver {
        override suspend fun terminateSession(session: SessionCaptureEvent, reason: Reason) {
            ended += session to reason
        }
    }

    @Test
    fun endsEachEmittedSessionWithItsReason() {
        val session = SessionCaptureEvent("s1")
        val collector: ValueCollector = ArtificialTerminationHandler(saver, Reason.TIMED_OUT)
        runBlocking { collector.emit(session) }
        // One emit yields exactly one termination, carrying TIMED_OUT.
        assertEquals(listOf(session to Reason.TIMED_OUT), ended)
    }
}
