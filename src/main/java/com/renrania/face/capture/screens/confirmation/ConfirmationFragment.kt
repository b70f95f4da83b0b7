package com.renrania.face.capture.screens.confirmation

import app.fragments.InjectableFragment
import com.renrania.core.tools.time.TimeHelper
import com.renrania.face.capture.screens.FaceCaptureViewModel

/**
 * Shows the captured face for the person to confirm or retake.
 */
class ConfirmationFragment : InjectableFragment(0, 0) {
    lateinit var timeHelper: TimeHelper
    lateinit var viewModel: FaceCaptureViewModel

    /** What the confirmation is recorded with. */
    var confirmationInfo: Any? = null
}
