package com.renrania.feature.setup.screen

import androidx.lifecycle.o1_2

class SetupViewModel(
    val setupConfig: Any?,
    val preferences: Any?,
) : o1_2()
