package crashlytics.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.OnDemandCounter;
import com.google.firebase.crashlytics.internal.settings.Settings;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import dispatch.Transport;
import events.TransportEvent;
import kotlin.Pair;
import priority.SendPriority;
import transport.DefaultTransport;
import transport.RuntimeRegistry;
import transport.TransportContext;

@RunWith(RobolectricTestRunner.class)
public class RateLimitedSenderTest {

    private final Settings settings = new Settings(10.5, 1.5, 60);
    private final CrashlyticsReportWithSessionId report = new CrashlyticsReportWithSessionId("report", "session-1");
    private final DefaultTransport transport = new DefaultTransport(new TransportContext("cct", null, SendPriority.DEFAULT));
    private final RuntimeRegistry.Uploader uploader = RuntimeRegistry.instance().getUploader();

    @Before
    public void clearUploads() {
        while (uploader.nextRequest() != null) {
        }
    }

    @Test
    public void earlyReportIsScheduledThenForcedUpAtTheHighestPriority() {
        RateLimitedSender sender = new RateLimitedSender(transport, settings, new OnDemandCounter());
        TaskCompletionSource<CrashlyticsReportWithSessionId> source = new TaskCompletionSource<>();

        long start = System.nanoTime();
        sender.sendReport(report, source);
        long waitedMillis = (System.nanoTime() - start) / 1_000_000;

        Pair<TransportContext, Object> scheduled = transport.getPending().removeFirst();
        assertEquals(SendPriority.HIGHEST, scheduled.getFirst().c);
        assertEquals("report", scheduled.getSecond());
        Pair<TransportContext, Integer> forced = uploader.nextRequest();
        assertEquals("cct", forced.getFirst().a);
        assertEquals(SendPriority.HIGHEST, forced.getFirst().c);
        assertEquals(1, (int) forced.getSecond());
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

        assertEquals(1, events.size());
        assertEquals(SendPriority.HIGHEST, events.get(0).priority);
        Task<CrashlyticsReportWithSessionId> task = source.getTask();
        assertSame(failure, task.getException());
        assertNull(uploader.nextRequest());
    }

    @Test
    public void reportAfterTwoSecondsCompletesWithoutForcedUpload() {
        RateLimitedSender sender = new RateLimitedSender(transport, settings, new OnDemandCounter());
        ShadowSystemClock.advanceBy(Duration.ofMillis(2000));
        TaskCompletionSource<CrashlyticsReportWithSessionId> source = new TaskCompletionSource<>();

        sender.sendReport(report, source);

        assertSame(report, source.getTask().getResult());
        assertEquals(1, transport.getPending().size());
        assertNull(uploader.nextRequest());
    }

    @Test
    public void fullQueueRaisesTheBackoffByElapsedStepsAndAnEmptyOneLowersIt() {
        RateLimitedSender sender = new RateLimitedSender(transport, settings, new OnDemandCounter());
        for (int i = 0; i < sender.queueCapacity; i++) {
            sender.queue.add((Runnable) () -> { });
        }
        sender.lastUpdateMillis = System.currentTimeMillis() - 150_000L;
        assertEquals(2, sender.updateBackoffLevel());

        sender.queue.clear();
        sender.lastUpdateMillis = System.currentTimeMillis() - 60_000L;
        assertEquals(1, sender.updateBackoffLevel());

        RateLimitedSender noStep = new RateLimitedSender(transport, new Settings(10.5, 1.5, 0), new OnDemandCounter());
        assertThrows(ArithmeticException.class, noStep::updateBackoffLevel);
    }
}
