package sntp

import com.lyft.kronos.Clock
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

/**
 * Syncs the trusted time against [ntpHosts], one at a time, keeping the first good response in
 * [responseCache].
 */
class TimeSyncer(
    val ntpHosts: List<String>,
    val deviceClock: Clock,
    val ntpClient: NtpClient,
    val responseCache: ResponseCache,
    val requestTimeoutMs: Long,
    val maxResponseTimeMs: Long,
) {
    val lastSyncTime = AtomicLong(0L)
    val state = AtomicReference(SyncState.IDLE)

    fun prepareSync() {
        // Throws IllegalStateException once shutdown has run. IDLE and SYNCING both pass.
        check(state.get() != SyncState.STOPPED) { "Service already shutdown" }
    }

    fun shutdown() {
        // A plain set, not compare-and-set: shutdown wins even during a sync, and calling it twice
        // is harmless.
        state.set(SyncState.STOPPED)
    }

    fun interface NtpClient {
        fun requestTime(host: String, timeoutMs: Long): NtpResponse
    }

    /** A server's answer: the device times when it arrived and the server's offset from them. */
    class NtpResponse(
        val deviceCurrentTimestampMs: Long,
        val deviceElapsedTimestampMs: Long,
        val offsetMs: Long,
        val deviceClock: Clock,
    )

    class ResponseCache {
        /**
         * Volatile, so a response written by one thread is seen by readers on other threads
         * without locking.
         */
        @Volatile
        var response: NtpResponse? = null
            private set

        fun update(response: NtpResponse) {
            this.response = response
        }
    }
}
