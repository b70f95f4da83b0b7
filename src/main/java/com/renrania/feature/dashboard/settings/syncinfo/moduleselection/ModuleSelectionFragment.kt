package com.renrania.feature.dashboard.settings.syncinfo.moduleselection

import app.fragments.InjectableFragment
import dashboard.settings.ModuleSelectionListener
import databinding.FragmentModuleSelectionBinding

/**
 * The settings screen where the user picks the modules to sync.
 */
class ModuleSelectionFragment : InjectableFragment(0, 18), ModuleSelectionListener {
    lateinit var binding: FragmentModuleSelectionBinding
}
