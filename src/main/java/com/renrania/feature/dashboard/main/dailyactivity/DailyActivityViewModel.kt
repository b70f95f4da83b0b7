package com.renrania.feature.dashboard.main.dailyactivity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.o1_2
import app.dashboard2.DailyActivityCounts
import app.enrollment.biometric.BiometricDelegate

class DailyActivityViewModel(
    val biometricDelegate: BiometricDelegate,
    val timeHelper: Any?,
) : o1_2() {
    val counts = MutableLiveData<DailyActivityCounts>()
}
