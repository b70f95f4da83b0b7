package com.renrania.feature.setup.screen

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * The setup screen; it ends its activity with the setup's outcome.
 */
class SetupFragment : Fragment() {
    fun finishWithResult(result: Boolean) {
        val activity = requireActivity()
        // The result is set before finish(); true gives RESULT_OK and false RESULT_CANCELED.
        activity.setResult(if (result) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        activity.finish()
    }
}
