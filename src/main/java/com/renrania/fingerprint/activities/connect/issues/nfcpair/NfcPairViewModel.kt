package com.renrania.fingerprint.activities.connect.issues.nfcpair

import androidx.lifecycle.o1_2
import java.util.concurrent.atomic.AtomicInteger

class NfcPairViewModel(
    val nfcPairSource: Any?,
    val authManager: Any?,
) : o1_2() {
    // How many times the screen asked to pair with the scanner; pairing starts on each.
    val pairRequests = AtomicInteger()

    fun requestPairing() {
        // Atomic, so requests from different threads are each counted once.
        pairRequests.incrementAndGet()
    }
}
