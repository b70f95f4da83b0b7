package com.renrania.face.capture.screens.livefeedback

import app.fragments.InjectableFragment
import com.renrania.face.capture.screens.FaceCaptureViewModel
import databinding.FragmentLiveFeedbackBinding

/** The face capture screen that gives live feedback on each camera frame. */
class LiveFeedbackFragment : InjectableFragment(0, 1) {
    /**
     * Each is lateinit; reading one before it is set throws.
     */
    lateinit var viewModel: LiveFeedbackFragmentViewModel
    lateinit var captureViewModel: FaceCaptureViewModel
    lateinit var binding: FragmentLiveFeedbackBinding
}
