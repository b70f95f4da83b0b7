/*
 * Configures face capture. On view creation it binds the layout, reads the project and device ids
 * from the arguments, and starts licence setup in the view model's scope.
 */
package com.renrania.face.configuration.screen

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.fragments.InjectableFragment
import app.viewmodel.flow.FaceConfigurationArgs
import app.viewmodel.flow.FragmentConfigurationBinder
import app.viewmodel.flow.LicenseSetupAction
import com.renrania.id.R
import faceconfig.FaceConfigurationHelper
import kotlinx.coroutines.launch

/** The screen that configures face capture. */
class FaceConfigurationFragment : InjectableFragment(R.layout.fragment_configuration, 3) {
    lateinit var configurationHelper: FaceConfigurationHelper

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        FragmentConfigurationBinder(view)
        // Missing arguments fall back to an empty Bundle, so reading them never starts from null.
        val args = FaceConfigurationArgs.fromBundle(arguments ?: Bundle())
        val viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory).get(FaceConfigurationViewModel::class.java)
        // The view model outlives the view, so checking its flag here keeps a recreated view from
        // launching a second setup.
        if (!viewModel.downloadStarted) {
            viewModel.viewModelScope.launch(block = LicenseSetupAction(viewModel, args.projectId, args.deviceId))
        }
    }
}
