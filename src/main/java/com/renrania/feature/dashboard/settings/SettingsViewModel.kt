/*
 * Holds the settings screen's preferences and an unbounded event channel whose sends never
 * suspend.
 */
package com.renrania.feature.dashboard.settings

import androidx.lifecycle.o1_2
import com.renrania.feature.setup.screen.SetupViewModel
import settings.SettingsEvent

class SettingsViewModel(
    val preferences: Any?,
) : o1_2() {
    /** The events for the settings screen. */
    val events = SetupViewModel.Signal<SettingsEvent>()
}
