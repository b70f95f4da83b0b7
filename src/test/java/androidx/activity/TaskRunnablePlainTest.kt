package androidx.activity

import com.lyft.kronos.Clock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import sntp.SyncState
import sntp.TimeSyncer

class TaskRunnablePlainTest {
    private class FakeClock(var elapsed: Long) : Clock {
        override fun getCurrentTimeMs() = 1_000_000L + elapsed
        override fun getElapsedTimeMs() = elapsed
    }

    private fun syncer(clock: FakeClock, client: TimeSyncer.NtpClient) =
        TimeSyncer(listOf("a.pool", "b.pool"), clock, client, TimeSyncer.ResponseCache(), 500L, 100L)

    @Test
    fun timeSyncSkipsAFailedHostAndKeepsAResponseAtTheLatencyLimit() {
        val clock = FakeClock(1_000L)
        val asked = mutableListOf<String>()
        val syncer = syncer(clock) { host, _ ->
            asked += host
            if (host == "a.pool") throw IllegalStateException("unreachable")
            clock.elapsed += 100L
            TimeSyncer.NtpResponse(5_000L, clock.elapsed, 20L, clock)
        }
        TaskRunnable(syncer, 24).run()
        assertEquals(listOf("a.pool", "b.pool"), asked)
        assertEquals(5_000L, syncer.responseCache.response!!.deviceCurrentTimestampMs)
        assertEquals(SyncState.IDLE, syncer.state.get())
        assertEquals(1_100L, syncer.lastSyncTime.get())
    }

    @Test
    fun timeSyncRejectsSlowAndNegativeResponses() {
        val clock = FakeClock(1_000L)
        val syncer = syncer(clock) { host, _ ->
            if (host == "a.pool") {
                TimeSyncer.NtpResponse(-10_000L, clock.elapsed, 0L, clock)
            } else {
                clock.elapsed += 101L
                TimeSyncer.NtpResponse(5_000L, clock.elapsed, 0L, clock)
            }
        }
        TaskRunnable(syncer, 24).run()
        assertNull(syncer.responseCache.response)
        assertEquals(SyncState.IDLE, syncer.state.get())
    }

    @Test
    fun timeSyncAsksNoHostWhileAnotherSyncRuns() {
        val syncer = syncer(FakeClock(0L)) { _, _ -> throw AssertionError("no request expected") }
        syncer.state.set(SyncState.SYNCING)
        TaskRunnable(syncer, 24).run()
        assertNull(syncer.responseCache.response)
        assertEquals(SyncState.SYNCING, syncer.state.get())
    }
}
