/*
 * Tests the rate-limited report sender against a real transport runtime, with a Robolectric job
 * scheduler, an event store and a mock HTTP server, plus one fake transport that fails. Each test
 * builds a sender with the shared settings and a fresh counter, sends one report with a task
 * source, and checks where the report ended up: uploaded, still stored, or failed on the task. The
 * last test drives the backoff level directly by filling or clearing the queue and backdating
 * lastUpdateMillis.
 */
package crashlytics.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.job.JobScheduler;
import android.database.DatabaseUtils;
import android.util.Base64;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.OnDemandCounter;
import com.google.firebase.crashlytics.internal.settings.Settings;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import dispatch.Transport;
import events.TransportEvent;
import persistence.SQLiteEventStore;
import priority.SendPriority;
import transport.DefaultTransport;
import transport.RuntimeRegistry;
import transport.TransportContext;

@RunWith(RobolectricTestRunner.class)
public class RateLimitedSenderTest {

    /**
     * The same three settings serve every test except the zero-step case at the end.
     */
    private final Settings settings = new Settings(10.5, 1.5, 60);
    private final CrashlyticsReportWithSessionId report = new CrashlyticsReportWithSessionId("report", "session-1");
    private final MockWebServer server = new MockWebServer();
    private DefaultTransport transport;

    @Before
    public void startRuntime() {
        // The runtime must be set up before the transport is built and before storedEvents() reads
        // the store through it.
        RuntimeRegistry.initialize(RuntimeEnvironment.getApplication());
        // The transport context carries the mock server's URL as bytes, so uploads reach this
        // server.
        transport = new DefaultTransport(new TransportContext("cct", server.url("/log").toString().getBytes(), SendPriority.DEFAULT), "crash");
    }

    @After
    public void stopServer() throws IOException {
        server.shutdown();
    }

    private long storedEvents() {
        SQLiteEventStore store = (SQLiteEventStore) RuntimeRegistry.instance().getStoreHolder().store;
        // Counts the rows in the events table of the store the runtime holds, which tells whether
        // a report is still waiting there.
        return DatabaseUtils.queryNumEntries(store.a(), "events");
    }

    @Test
    public void earlyReportIsStoredThenForcedUpAtTheHighestPriority() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(200));
        RateLimitedSender sender = new RateLimitedSender(transport, settings, new OnDemandCounter());
        TaskCompletionSource<CrashlyticsReportWithSessionId> source = new TaskCompletionSource<>();

        // Only the send call is timed, because the sender can hold the caller while the report is
        // pending.
        long start = System.nanoTime();
        sender.sendReport(report, source);
        long waitedMillis = (System.nanoTime() - start) / 1_000_000;

        JobScheduler jobs = RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class);
        // The first pending job must carry the highest priority in its extras, showing the upload
        // was scheduled at that priority.
        assertEquals(SendPriority.HIGHEST.ordinal(), jobs.getAllPendingJobs().get(0).getExtras().getInt("priority"));
        // The forced upload finds the event stored at the highest priority, sends it and removes it.
        RecordedRequest sent = server.takeRequest(1, TimeUnit.SECONDS);
        // The request body is gzip-compressed JSON; the checks read the log source name, the
        // report's payload and the client metrics from it.
        JsonNode body = new ObjectMapper().readTree(new GZIPInputStream(sent.getBody().inputStream()));
        assertEquals("crash", body.at("/logRequest/0/logSourceName").asText());
        // The payload is compared with the base64 form of the report written as a JSON string,
        // quotes included.
        assertEquals(Base64.encodeToString("\"report\"".getBytes(), 2), body.at("/logRequest/0/logEvent/0/sourceExtension").asText());
        assertTrue(body.has("clientMetrics"));
        assertEquals(0, storedEvents());
        // The forced upload counts the latch down, so the caller does not sit out the 2 s limit.
        assertTrue("waited " + waitedMillis + " ms", waitedMillis < 1500);
        assertSame(report, source.getTask().getResult());
    }

    @Test
    public void failedScheduleFailsTheTaskWithoutForcingAnUpload() {
        IOException failure = new IOException("transport down");
        List<TransportEvent> events = new ArrayList<>();
        Transport failing = (event, callback) -> {
            events.add(event);
            callback.onComplete(failure);
        };
        TaskCompletionSource<CrashlyticsReportWithSessionId> source = new TaskCompletionSource<>();

        new RateLimitedSender(failing, settings, new OnDemandCounter()).sendReport(report, source);

        // The fake transport records the event and reports failure through its callback right
        // away; the sender must call it exactly once, at the highest priority.
        assertEquals(1, events.size());
        assertEquals(SendPriority.HIGHEST, events.get(0).priority);
        Task<CrashlyticsReportWithSessionId> task = source.getTask();
        // The task must fail with the same exception object the transport reported.
        assertSame(failure, task.getException());
    }

    @Test
    public void reportAfterTwoSecondsCompletesWithoutForcedUpload() {
        RateLimitedSender sender = new RateLimitedSender(transport, settings, new OnDemandCounter());
        // Advancing the fake clock 2 s after the sender was built puts the send past the early
        // window, so the report stays stored and the task succeeds with nothing uploaded.
        ShadowSystemClock.advanceBy(Duration.ofMillis(2000));
        TaskCompletionSource<CrashlyticsReportWithSessionId> source = new TaskCompletionSource<>();

        sender.sendReport(report, source);

        assertSame(report, source.getTask().getResult());
        assertEquals(1, storedEvents());
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void fullQueueRaisesTheBackoffByElapsedStepsAndAnEmptyOneLowersIt() {
        RateLimitedSender sender = new RateLimitedSender(transport, settings, new OnDemandCounter());
        // Adding queueCapacity runnables fills the queue exactly, which counts as a full queue for
        // the backoff update.
        for (int i = 0; i < sender.queueCapacity; i++) {
            sender.queue.add((Runnable) () -> { });
        }
        // 150 s elapsed at the 60 s third setting holds two whole steps, and the test expects
        // level 2.
        sender.lastUpdateMillis = System.currentTimeMillis() - 150_000L;
        assertEquals(2, sender.updateBackoffLevel());

        sender.queue.clear();
        // With the queue empty and 60 s elapsed, one step has passed, and the level must fall from
        // 2 to 1.
        sender.lastUpdateMillis = System.currentTimeMillis() - 60_000L;
        assertEquals(1, sender.updateBackoffLevel());

        // The same settings with 0 as the third value must make the update throw
        // ArithmeticException.
        RateLimitedSender noStep = new RateLimitedSender(transport, new Settings(10.5, 1.5, 0), new OnDemandCounter());
        assertThrows(ArithmeticException.class, noStep::updateBackoffLevel);
    }
}
