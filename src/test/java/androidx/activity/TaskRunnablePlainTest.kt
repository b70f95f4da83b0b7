/*
 * JVM unit tests that hand TaskRunnable a target object with an integer kind, run it once, and
 * check the effect on that target. The targets are a future to cancel, a reference pair to clear,
 * an event to forward, a coroutine job to cancel, a subscription to dispose, and a TimeSyncer in
 * three tests. The TimeSyncer tests use FakeClock, whose elapsed time the fake NTP client advances
 * to simulate latency. They show that a client call taking 100 ms keeps its response, while one
 * taking 101 ms has its response dropped. One test checks CrashlyticsBackgroundWorker directly,
 * without TaskRunnable.
 */
package androidx.activity

import async.AsyncResult
import com.google.firebase.crashlytics.internal.common.CrashlyticsBackgroundWorker
import events.EventForwarder
import io.reactivex.disposables.Disposables
import kotlinx.coroutines.Job
import com.lyft.kronos.Clock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import sntp.SyncState
import sntp.TimeSyncer
import state.RefPair
import tasks.CancellableTask
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class TaskRunnablePlainTest {
    /**
     * A clock whose elapsed time the test moves by hand; wall time follows it at a fixed offset of
     * 1,000,000 ms, so advancing elapsed moves both.
     */
    private class FakeClock(var elapsed: Long) : Clock {
        override fun getCurrentTimeMs() = 1_000_000L + elapsed
        override fun getElapsedTimeMs() = elapsed
    }

    /**
     * Hosts are tried in list order, "a.pool" first, as the first time-sync test records.
     */
    private fun syncer(clock: FakeClock, client: TimeSyncer.NtpClient) =
        TimeSyncer(listOf("a.pool", "b.pool"), clock, client, TimeSyncer.ResponseCache(), 500L, 100L)

    @Test
    fun futureIsCancelled() {
        val future = AsyncResult()
        TaskRunnable(future, 7).run()
        assertTrue(future.isCancelled())
    }

    @Test
    fun refPairIsReleased() {
        val refs = RefPair("a", "b")
        TaskRunnable(refs, 8).run()
        assertNull(refs.first)
        assertNull(refs.second)
    }

    @Test
    fun crashReporterMarksOnlyItsExecutorThread() {
        // A single-thread executor, so the flag is read on its one worker thread.
        val executor = Executors.newSingleThreadExecutor()
        val worker = CrashlyticsBackgroundWorker(executor)
        // The five-second limit keeps a stuck executor from hanging the test.
        val onWorker = executor.submit<Boolean?> { worker.isExecutorThread.get() }.get(5, TimeUnit.SECONDS)
        executor.shutdown()
        assertTrue(onWorker!!)
        // On the test thread the value is null, not false, so the marker exists only on the
        // worker's thread.
        assertNull(worker.isExecutorThread.get())
    }

    @Test
    fun eventForwarderDispatchesOnce() {
        var dispatched = 0
        TaskRunnable(EventForwarder { dispatched++ }, 26).run()
        assertEquals(1, dispatched)
    }

    @Test
    fun coroutineJobIsCancelled() {
        val task = CancellableTask(Job())
        TaskRunnable(task, 27).run()
        assertTrue(task.job.isCancelled)
    }

    @Test
    fun otherKindsDisposeTheSubscription() {
        val subscription = Disposables.empty()
        TaskRunnable(streams.StreamObserver(subscription), 15).run()
        assertTrue(subscription.isDisposed)
    }

    @Test
    fun timeSyncSkipsAFailedHostAndKeepsAResponseAtTheLatencyLimit() {
        val clock = FakeClock(1_000L)
        val asked = mutableListOf<String>()
        val syncer = syncer(clock) { host, _ ->
            asked += host
            // The first host fails with an exception, and the syncer goes on to the next host
            // instead of stopping.
            if (host == "a.pool") throw IllegalStateException("unreachable")
            // This makes a 100 ms round trip: elapsed goes from 1,000 to 1,100 before the response
            // is built.
            clock.elapsed += 100L
            TimeSyncer.NtpResponse(5_000L, clock.elapsed, 20L, clock)
        }
        TaskRunnable(syncer, 24).run()
        assertEquals(listOf("a.pool", "b.pool"), asked)
        // The cached response keeps the device timestamp it was given, 5,000.
        assertEquals(5_000L, syncer.responseCache.response!!.deviceCurrentTimestampMs)
        assertEquals(SyncState.IDLE, syncer.state.get())
        // lastSyncTime is the elapsed time after the accepted response, 1,100, not the wall time
        // of 1,001,100.
        assertEquals(1_100L, syncer.lastSyncTime.get())
    }

    @Test
    fun timeSyncRejectsSlowAndNegativeResponses() {
        val clock = FakeClock(1_000L)
        val syncer = syncer(clock) { host, _ ->
            if (host == "a.pool") {
                // This response costs no latency, but its negative first value still gets it
                // rejected.
                TimeSyncer.NtpResponse(-10_000L, clock.elapsed, 0L, clock)
            } else {
                // This is one millisecond over the 100 ms that the previous test accepts, so the
                // response is dropped as too slow.
                clock.elapsed += 101L
                TimeSyncer.NtpResponse(5_000L, clock.elapsed, 0L, clock)
            }
        }
        TaskRunnable(syncer, 24).run()
        // Both hosts were rejected, so nothing is cached, and the state still returns to IDLE.
        assertNull(syncer.responseCache.response)
        assertEquals(SyncState.IDLE, syncer.state.get())
    }

    @Test
    fun timeSyncAsksNoHostWhileAnotherSyncRuns() {
        val syncer = syncer(FakeClock(0L)) { _, _ -> throw AssertionError("no request expected") }
        // A sync already marked SYNCING makes the run return without asking any host, and the
        // state is left as it was.
        syncer.state.set(SyncState.SYNCING)
        TaskRunnable(syncer, 24).run()
        assertNull(syncer.responseCache.response)
        assertEquals(SyncState.SYNCING, syncer.state.get())
    }
}
