package com.renrania.fingerprint.activities.collect

import androidx.lifecycle.o1_2
import kotlinx.coroutines.channels.Channel

class CollectFingerprintsViewModel(
    val scannerClient: Any?,
    val preferences: Any?,
    val scannerSession: Any?,
    val timeSource: Any?,
    val networkClient: Any?,
    val limit: Any?,
    val timer: Any?,
    val analytics: Any?,
    val biometricDelegate: Any?,
    val scope: Any?,
) : o1_2() {
    /** What the screen shows; changed only through [updateState]. */
    @JvmField
    var state: Any? = null

    /** One element per finished capture timer, for the screen to act on. */
    val timerFinished = Channel<Unit>(Channel.UNLIMITED)

    /**
     * The update gets the current state, null before any update, and its return value replaces it.
     */
    fun updateState(update: (Any?) -> Any?) {
        state = update(state)
    }

    fun onTimerFinished() {
        // trySend on an UNLIMITED channel never suspends, so this can be called from
        // non-suspending code.
        timerFinished.trySend(Unit)
    }
}
