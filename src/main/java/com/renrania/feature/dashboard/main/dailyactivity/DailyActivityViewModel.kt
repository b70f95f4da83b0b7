/*
 * Loads today's activity counts into live data from a coroutine tied to the view model's lifetime.
 */
package com.renrania.feature.dashboard.main.dailyactivity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.o1_2
import androidx.lifecycle.viewModelScope
import app.dashboard2.DailyActivityCounts
import app.dashboard2.loadDailyActivity
import app.enrollment.biometric.BiometricDelegate
import kotlinx.coroutines.launch

class DailyActivityViewModel(
    val biometricDelegate: BiometricDelegate,
    val timeHelper: Any?,
) : o1_2() {
    val counts = MutableLiveData<DailyActivityCounts>()

    /** Reads today's counts into [counts], on the main thread. */
    fun load() {
        // viewModelScope is cancelled when the view model is cleared, which also stops a load that
        // is still running.
        viewModelScope.launch { loadDailyActivity(this@DailyActivityViewModel) }
    }
}
