package com.renrania.face.capture.screens.confirmation

import androidx.fragment.app.Fragment
import com.renrania.face.capture.screens.FaceCaptureViewModel

/**
 * Shows the captured face for the person to confirm or retake.
 */
class ConfirmationFragment : Fragment() {
    lateinit var viewModel: FaceCaptureViewModel

    /** What the confirmation is recorded with. */
    var confirmationInfo: Any? = null
}
