package com.renrania.face.capture.screens

import androidx.lifecycle.o1_2

class FaceCaptureViewModel(
    val preferences: Any?,
    val faceCaptureRepo: Any?,
    val enrolmentUseCase: Any?,
    val intHolder: Any?,
) : o1_2() {
    /** How many face samples each capture takes. */
    var sampleCount = 1
}
