/*
 * Handles a tap on a confirmation button chosen by index: it records the answer on the fragment's
 * view model, then index 0 confirms and any other index requests a recapture.
 */
package app.fragments

import android.view.View
import androidx.lifecycle.viewModelScope
import capture.CaptureConfirmedBlock
import com.renrania.face.capture.screens.confirmation.ConfirmationFragment
import kotlinx.coroutines.launch

class ConfirmationClickListener(
    private val fragment: ConfirmationFragment,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when(index) {
            0 -> {
                fragment.viewModel.recordConfirmation(fragment.confirmationInfo, true)
                val model = fragment.viewModel
                // Launched in viewModelScope, so clearing the view model cancels the block.
                model.viewModelScope.launch(block = CaptureConfirmedBlock(model))
            }
            else -> {
                fragment.viewModel.recordConfirmation(fragment.confirmationInfo, false)
                fragment.viewModel.recapture()
            }
        }
    }
}
