/*
 * Checks that ResponseCallable picks a response type from its index and reads the first value of
 * that type from one of the ResponseSource streams. The source holds separate request, status and
 * event streams, and a missing stream fails with an IllegalStateException.
 */
package app.response

import app.stream.ops.ResponseStream
import connection.ResponseSource
import errors.ErrorMessage
import kotlinx.coroutines.flow.flowOf
import message.StreamMessageC
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import response.ChatResponseA
import response.ChatResponseB
import response.ChatResponseJ

class ResponseCallableTest {
    private val b = ChatResponseB()
    private val j = ChatResponseJ()
    private val status = StreamMessageC()
    private val error = ErrorMessage()
    private val source = ResponseSource().apply {
        // ChatResponseA comes first, so indexes 1 and -1 returning the later b and j show that
        // values of other types are skipped.
        requestStream = ResponseStream(flowOf(ChatResponseA(), j, b))
        statusStream = ResponseStream(flowOf(status))
        eventStream = ResponseStream(flowOf(error))
    }

    @Test
    fun theIndexPicksTheTypeAndItsStream() {
        assertSame(b, ResponseCallable(source, 1).call().blockingGet())
        // Index 5 reads the status stream and index 15 reads the event stream, rather than the
        // request stream.
        assertSame(status, ResponseCallable(source, 5).call().blockingGet())
        assertSame(error, ResponseCallable(source, 15).call().blockingGet())
        // Both -1 and 99 fall outside the known indexes and resolve to ChatResponseJ.
        assertSame(j, ResponseCallable(source, -1).call().blockingGet())
        assertSame(j, ResponseCallable(source, 99).call().blockingGet())
    }

    @Test
    fun anUnconnectedStreamGivesAnError() {
        // Index 0 reads the request stream, so clearing it makes the call fail with the message
        // below.
        source.requestStream = null
        val failure = runCatching { ResponseCallable(source, 0).call().blockingGet() }.exceptionOrNull()
        assertTrue(failure is IllegalStateException)
        assertEquals("Trying to receive response before connecting stream", failure?.message)
    }
}
