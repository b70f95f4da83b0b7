package com.renrania.face.configuration.screen

import app.fragments.InjectableFragment
import faceconfig.FaceConfigurationHelper

/** The screen that configures face capture. */
class FaceConfigurationFragment : InjectableFragment(0, 3) {
    lateinit var configurationHelper: FaceConfigurationHelper
}
