package com.renrania.face.capture.screens.preparation

import app.fragments.InjectableFragment
import com.renrania.core.tools.time.TimeHelper

/** The screen that prepares the person for face capture. */
class PreparationFragment : InjectableFragment(0, 2) {
    lateinit var timeHelper: TimeHelper
}
