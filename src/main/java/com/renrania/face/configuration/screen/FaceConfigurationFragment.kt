package com.renrania.face.configuration.screen

import android.os.Bundle
import android.view.View
import app.fragments.InjectableFragment
import app.viewmodel.flow.FragmentConfigurationBinder
import com.renrania.id.R
import faceconfig.FaceConfigurationHelper

/** The screen that configures face capture. */
class FaceConfigurationFragment : InjectableFragment(R.layout.fragment_configuration, 3) {
    lateinit var configurationHelper: FaceConfigurationHelper

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        FragmentConfigurationBinder(view)
    }
}
