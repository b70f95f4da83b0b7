package com.renrania.feature.dashboard.settings

import android.app.Dialog
import androidx.fragment.app.Fragment

/** The settings screen; [dialog] is shown over it after the settings are refreshed. */
class SettingsFragment : Fragment() {
    /**
     * Both must be assigned before first use, or the access throws.
     */
    lateinit var viewModel: SettingsViewModel
    lateinit var dialog: Dialog
}
