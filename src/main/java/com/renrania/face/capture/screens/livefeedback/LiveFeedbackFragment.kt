package com.renrania.face.capture.screens.livefeedback

import androidx.fragment.app.Fragment
import com.renrania.face.capture.screens.FaceCaptureViewModel
import databinding.FragmentLiveFeedbackBinding

/** The face capture screen that gives live feedback on each camera frame. */
class LiveFeedbackFragment : Fragment() {
    lateinit var viewModel: LiveFeedbackFragmentViewModel
    lateinit var captureViewModel: FaceCaptureViewModel
    lateinit var binding: FragmentLiveFeedbackBinding
}
