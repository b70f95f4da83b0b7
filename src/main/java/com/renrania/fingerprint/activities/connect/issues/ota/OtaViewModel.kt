package com.renrania.fingerprint.activities.connect.issues.ota

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.o1_2
import update.OtaProgress

/**
 * Every dependency is typed Any?, so each use must cast it first.
 */
class OtaViewModel(
    val scannerClient: Any?,
    val networkClient: Any?,
    val timeSource: Any?,
    val biometricDelegate: Any?,
    val preferences: Any?,
) : o1_2() {
    /**
     * Starts null, before any progress is known.
     */
    var lastProgress: OtaProgress? = null

    // The update steps not finished yet, the one in progress included.
    val remainingSteps = mutableListOf<Any>()

    // Progress over all steps, from 0 to 1.
    val overallProgress = MutableLiveData<Float>()
}
