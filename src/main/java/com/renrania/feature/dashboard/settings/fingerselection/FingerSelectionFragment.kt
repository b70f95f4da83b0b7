package com.renrania.feature.dashboard.settings.fingerselection

import androidx.fragment.app.Fragment

/** The settings screen that picks the fingers to capture. */
class FingerSelectionFragment : Fragment() {
    lateinit var viewModel: FingerSelectionViewModel
}
