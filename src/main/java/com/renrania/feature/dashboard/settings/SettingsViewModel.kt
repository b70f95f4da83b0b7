package com.renrania.feature.dashboard.settings

import androidx.lifecycle.o1_2

class SettingsViewModel(
    val preferences: Any?,
) : o1_2()
