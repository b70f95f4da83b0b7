/*
 * Lets the user pick modules to sync and also acts as a module selection listener. When the view
 * is created, it wraps the root view in a binding.
 */
package com.renrania.feature.dashboard.settings.syncinfo.moduleselection

import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import app.fragments.InjectableFragment
import com.renrania.id.R
import dashboard.settings.ModuleSelectionListener
import databinding.FragmentModuleSelectionBinding

/**
 * The settings screen where the user picks the modules to sync.
 */
class ModuleSelectionFragment : InjectableFragment(R.layout.fragment_module_selection, 18), ModuleSelectionListener {
    lateinit var binding: FragmentModuleSelectionBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast requires the layout's root to be a ScrollView; any other root throws
        // ClassCastException.
        binding = FragmentModuleSelectionBinding(view as ScrollView)
    }
}
