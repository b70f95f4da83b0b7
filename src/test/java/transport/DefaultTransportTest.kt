/*
 * Runs one event through scheduling and two upload attempts against a mock server, checking the
 * stored event, the job scheduler and the dropped-events table. The first attempt follows a 302 to
 * /next and fails with 500, so the event is kept and rescheduled; the second gets 400, so the
 * event is deleted and counted as dropped.
 */
package transport

import android.app.job.JobScheduler
import android.database.DatabaseUtils
import events.TransportEvent
import metrics.DropReason
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import persistence.SQLiteEventStore
import priority.SendPriority

@RunWith(RobolectricTestRunner::class)
class DefaultTransportTest {

    @Test
    fun failedUploadKeepsTheEventForARetryAndARefusedOneIsDropped() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeRegistry.initialize(app)
        val db = (RuntimeRegistry.instance().storeHolder.store as SQLiteEventStore).a()
        val jobs = app.getSystemService(JobScheduler::class.java)!!
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setResponseCode(302).setHeader("Location", server.url("/next")))
            server.enqueue(MockResponse().setResponseCode(500))
            server.enqueue(MockResponse().setResponseCode(400))
            val context = TransportContext("cct", server.url("/log").toString().toByteArray(), SendPriority.DEFAULT)
            // Starts non-null so that the assertion below proves the callback ran and passed null.
            var outcome: Exception? = IllegalStateException()
            DefaultTransport(context, "crash").schedule(TransportEvent(mapOf("k" to 1), SendPriority.VERY_LOW)) { outcome = it }
            assertNull(outcome)
            // Scheduling queues exactly one job, starting at attempt 1.
            assertEquals(1, jobs.allPendingJobs.single().extras.getInt("attemptNumber"))

            val stored = context.withPriority(SendPriority.VERY_LOW)
            RuntimeRegistry.instance().uploader.upload(stored, 1)
            // The redirect is followed, so one upload makes requests to both paths.
            assertEquals(listOf("/log", "/next"), listOf(server.takeRequest().path, server.takeRequest().path))
            db.rawQuery("SELECT num_attempts FROM events", null).use { it.moveToNext(); assertEquals(1, it.getInt(0)) }
            // After the 500 the event stays stored with one attempt, and the job is rescheduled
            // for attempt 2.
            assertEquals(2, jobs.allPendingJobs.single().extras.getInt("attemptNumber"))

            RuntimeRegistry.instance().uploader.upload(stored, 2)
            // The 400 response from the third queued reply removes the event instead of retrying
            // it.
            assertEquals(0, DatabaseUtils.queryNumEntries(db, "events"))
            db.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", null).use {
                it.moveToNext()
                // The drop is recorded against the "crash" source with the reason's number and a
                // count of 1.
                assertEquals("crash ${DropReason.INVALID_PAYLOD.number} 1", "${it.getString(0)} ${it.getInt(1)} ${it.getLong(2)}")
            }
        }
    }
}
