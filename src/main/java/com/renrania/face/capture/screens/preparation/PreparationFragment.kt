/*
 * Prepares the person for face capture. When the view is created, it only builds the layout's
 * binding from the view and keeps no reference to it.
 */
package com.renrania.face.capture.screens.preparation

import android.os.Bundle
import android.view.View
import app.fragments.InjectableFragment
import app.onboarding.PreparationBindingFactory
import com.renrania.core.tools.time.TimeHelper
import com.renrania.id.R

/** The screen that prepares the person for face capture. */
class PreparationFragment : InjectableFragment(R.layout.fragment_preparation, 2) {
    lateinit var timeHelper: TimeHelper

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        PreparationBindingFactory(view)
    }
}
