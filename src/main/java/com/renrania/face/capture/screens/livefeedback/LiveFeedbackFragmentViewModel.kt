package com.renrania.face.capture.screens.livefeedback

import androidx.lifecycle.o1_2

class LiveFeedbackFragmentViewModel(
    val frameSource: Any?,
    val timer: Any?,
    val preferences: Any?,
    val enrolmentUseCase: Any?,
    val timeHelper: Any?,
) : o1_2()
