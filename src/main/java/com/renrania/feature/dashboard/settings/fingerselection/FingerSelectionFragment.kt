package com.renrania.feature.dashboard.settings.fingerselection

import app.fragments.InjectableFragment

/** The settings screen that picks the fingers to capture. */
class FingerSelectionFragment : InjectableFragment(0, 16) {
    /**
     * Must be set before use; access before then throws.
     */
    lateinit var viewModel: FingerSelectionViewModel
}
