/*
 * Shows the captured face with buttons to confirm or recapture. When the view is created, it binds
 * the view and attaches a listener to each button.
 */
package com.renrania.face.capture.screens.confirmation

import android.os.Bundle
import android.view.View
import app.fragments.ConfirmationClickListener
import app.fragments.ConfirmationViewBinder
import app.fragments.InjectableFragment
import com.renrania.core.tools.time.TimeHelper
import com.renrania.face.capture.screens.FaceCaptureViewModel
import com.renrania.id.R

/**
 * Shows the captured face for the person to confirm or retake.
 */
class ConfirmationFragment : InjectableFragment(R.layout.fragment_confirmation, 0) {
    lateinit var timeHelper: TimeHelper
    lateinit var viewModel: FaceCaptureViewModel

    /** What the confirmation is recorded with. */
    var confirmationInfo: Any? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = ConfirmationViewBinder(view)
        // Both buttons use the same listener class with this fragment. The second argument tells
        // the two actions apart: 0 for confirm, 1 for recapture.
        binding.confirmationBtn.setOnClickListener(ConfirmationClickListener(this, 0))
        binding.recaptureBtn.setOnClickListener(ConfirmationClickListener(this, 1))
    }
}
