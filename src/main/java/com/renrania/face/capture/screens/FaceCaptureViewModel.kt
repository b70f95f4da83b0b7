package com.renrania.face.capture.screens

import androidx.lifecycle.o1_2
import kotlinx.coroutines.CompletableDeferred

class FaceCaptureViewModel(
    val preferences: Any?,
    val faceCaptureRepo: Any?,
    val enrolmentUseCase: Any?,
    val intHolder: Any?,
) : o1_2() {
    /** Each recorded confirmation: what was shown, and whether it was confirmed. */
    val confirmations = ArrayList<Pair<Any?, Boolean>>()

    /** How often a new capture was asked for. */
    var recaptures = 0
        /**
         * Only recapture changes the count, and it never goes back down.
         */
        private set

    /** Completed once the captured face is confirmed. */
    val captureConfirmed = CompletableDeferred<Unit>()

    fun recordConfirmation(info: Any?, confirmed: Boolean) {
        // Every call appends, so repeated confirmations are all kept, in call order.
        confirmations += info to confirmed
    }

    fun recapture() {
        recaptures++
    }

    /** How many face samples each capture takes. */
    var sampleCount = 1
}
