package com.renrania.feature.dashboard.main.dailyactivity

import androidx.lifecycle.o1_2

class DailyActivityViewModel(
    val biometricDelegate: Any?,
    val timeHelper: Any?,
) : o1_2()
