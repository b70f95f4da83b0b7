package com.renrania.face.configuration.screen

import androidx.lifecycle.o1_2

class FaceConfigurationViewModel(
    val dataHolder: Any?,
) : o1_2()
