/*
 * Checks EventUploadCoroutine.upload, which walks a repository's closed sessions, uploads each
 * session's events and reports a number for each session through its callback. Repo is a fake with
 * three sessions of 3, 1 and 2 events. Its upload throws the exception keyed by the event list's
 * text, and its discardSession returns a fixed value. messages gathers what the java.util.logging
 * logger reporting.Log records while a block runs.
 */
package app.events

import com.fasterxml.jackson.core.JsonParseException
import java.io.IOException
import java.util.logging.Handler
import java.util.logging.LogRecord
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import storage.EventDao
import storage.EventSaver

class EventUploadCoroutineTest {
    private class Repo(val failures: Map<String, Exception>, val discarded: Int?) : EventRepository {
        val sessions = mapOf("s1" to listOf(1, 2, 3), "s2" to listOf(4), "s3" to listOf(5, 6))
        val uploaded = mutableListOf<List<*>>()
        override val saver: Any = object : EventSaver {
            override val dao = object : EventDao {
                override suspend fun loadAllClosedSessionIds(projectId: String) = sessions.keys.toList()
                override suspend fun loadAllFromSession(sessionId: String) = sessions.getValue(sessionId)
            }
        }

        override suspend fun uploadEvents(events: List<*>, projectId: String, firstOption: Boolean, secondOption: Boolean, thirdOption: Boolean) {
            // The key is the list's toString, so listOf(5, 6) matches "[5, 6]".
            failures[events.toString()]?.let { throw it }
            uploaded += events
        }

        override suspend fun discardSession(projectId: String, sessionId: String) = discarded
    }

    private fun messages(block: () -> Unit): List<String> {
        val seen = mutableListOf<String>()
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { seen += record.message }
            override fun flush() {}
            override fun close() {}
        }
        val log = java.util.logging.Logger.getLogger("reporting.Log")
        log.addHandler(handler)
        // The handler is removed in finally, so it cannot leak into later tests even when the
        // block throws.
        try { block() } finally { log.removeHandler(handler) }
        return seen
    }

    @Test
    fun uploadsEachClosedSessionDiscardingUnparsableOnes() {
        // s2 fails with a parse error and s3 with an IOException, and discarding a session reports
        // 5.
        val repo = Repo(mapOf("[4]" to JsonParseException(null, "bad"), "[5, 6]" to IOException("io")), 5)
        val emitted = mutableListOf<Int>()
        val logged = messages { runBlocking { EventUploadCoroutine(repo, "p", true, false, true).upload { emitted += it } } }
        // s1 emits its 3 uploaded events, and s2's parse failure emits the discard result 5. s3's
        // IOException emits nothing and is logged instead.
        assertEquals(listOf(3, 5), emitted)
        assertEquals(listOf(listOf(1, 2, 3)), repo.uploaded)
        assertEquals("Failed to un-marshal events for s3", logged[0])
    }

    @Test
    fun nullDiscardEmitsNothingAndCancellationStopsTheUpload() {
        val emitted = mutableListOf<Int>()
        runBlocking { EventUploadCoroutine(Repo(mapOf("[1, 2, 3]" to JsonParseException(null, "bad")), null), "p", true, true, true).upload { emitted += it } }
        // When discarding s1 returns null nothing is emitted for it, so only s2's 1 and s3's 2
        // remain.
        assertEquals(listOf(1, 2), emitted)

        val repo = Repo(mapOf("[1, 2, 3]" to CancellationException("stop")), 5)
        val logged = messages {
            try {
                // A CancellationException from the first upload ends the whole run and propagates
                // out of runBlocking.
                runBlocking { EventUploadCoroutine(repo, "p", true, true, true).upload { emitted += it } }
            } catch (expected: CancellationException) {
            }
        }
        assertTrue(repo.uploaded.isEmpty())
        // Cancellation is neither logged nor followed by any upload.
        assertTrue(logged.isEmpty())
    }
}
