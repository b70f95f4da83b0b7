package com.renrania.feature.dashboard.main.dailyactivity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.o1_2
import app.dashboard2.DailyActivityCounts

class DailyActivityViewModel(
    val biometricDelegate: Any?,
    val timeHelper: Any?,
) : o1_2() {
    val counts = MutableLiveData<DailyActivityCounts>()
}
