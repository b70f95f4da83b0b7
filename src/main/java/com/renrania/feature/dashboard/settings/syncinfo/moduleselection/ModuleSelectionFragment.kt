package com.renrania.feature.dashboard.settings.syncinfo.moduleselection

import androidx.fragment.app.Fragment
import dashboard.settings.ModuleSelectionListener
import databinding.FragmentModuleSelectionBinding

/**
 * The settings screen where the user picks the modules to sync.
 */
class ModuleSelectionFragment : Fragment(), ModuleSelectionListener {
    lateinit var binding: FragmentModuleSelectionBinding
}
