/*
 * Checks that StreamResponseCallable resolves a case number to a response type and reads the first
 * value of that type from the StreamConnection's response stream. The stream is looked up when
 * call runs, not when the callable is built, and a missing stream fails with an
 * IllegalStateException.
 */
package app.response

import app.connection.StreamConnection
import app.cypress.response.CypressOtaResponse
import app.cypress.response.CypressOtaStatus
import app.responses.ResetResponse
import app.responses.VersionResponse
import app.stream.ResponseFlow
import app.stream.ops.ResponseStream
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class StreamResponseCallableTest {
    private val version = VersionResponse("1.3")
    private val cypress = CypressOtaResponse(CypressOtaStatus.OK)
    private val connection = StreamConnection()

    private fun receive(caseIndex: Int): Any? =
        (StreamResponseCallable(connection, caseIndex).call() as ResponseFlow).blockingGet()

    @Test
    fun theStreamIsReadWhenCalledAndTheCasePicksTheType() {
        // The callable exists before the stream is attached, yet the later call still reads that
        // stream.
        val callable = StreamResponseCallable(connection, 7)
        connection.responseStream = ResponseStream(flowOf(ResetResponse, cypress, version))

        // Case 7 skips ResetResponse and the Cypress response to reach VersionResponse.
        assertEquals(version, (callable.call() as ResponseFlow).blockingGet())
        assertSame(ResetResponse, receive(3))
        assertSame(cypress, receive(4))
    }

    @Test
    fun casesOutsideZeroToSevenShareTheLastKey() {
        connection.responseStream = ResponseStream(flowOf(cypress, version))

        // Cases 8 and -1 both yield the Cypress response, the same type that case 4 selects.
        assertSame(cypress, receive(8))
        assertSame(cypress, receive(-1))
        assertEquals(version, receive(7))
    }

    @Test
    fun anUnconnectedStreamGivesAnError() {
        val failure = runCatching { receive(0) }.exceptionOrNull()

        assertTrue(failure is IllegalStateException)
        assertEquals("Trying to receive response before connecting stream", failure?.message)
    }
}
