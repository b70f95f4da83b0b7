package com.renrania.face.capture.screens.livefeedback

import androidx.lifecycle.o1_2

class LiveFeedbackFragmentViewModel(
    val frameSource: Any?,
    val timer: Any?,
    val preferences: Any?,
    val enrolmentUseCase: Any?,
    val timeHelper: Any?,
) : o1_2() {
    /** How many samples this capture takes, and how many it has taken. */
    var targetSampleCount = 0
    var capturedCount = 0
    val cropper = FrameCropper()

    /** Whether frames are being captured. */
    var capturing = false
        private set

    fun startCapture() {
        // Only this call changes capturing, and it never turns it off again.
        capturing = true
    }
}
