package com.renrania.feature.dashboard.settings.syncinfo.moduleselection

import androidx.fragment.app.Fragment
import dashboard.settings.ModuleSelectionListener

/**
 * The settings screen where the user picks the modules to sync.
 */
class ModuleSelectionFragment : Fragment(), ModuleSelectionListener
