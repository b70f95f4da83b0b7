package com.renrania.feature.dashboard.settings.fingerselection

import androidx.lifecycle.o1_2

class FingerSelectionViewModel(
    val preferences: Any?,
) : o1_2()
