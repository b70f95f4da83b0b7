/*
 * Builds the OTA recovery screen binding from an inflated root view by checking eight child ids in
 * a fixed order and failing on the first one that is absent. Only four of the found views go into
 * FragmentOtaRecoveryBinding; the two outer guidelines, the image guideline and the image are
 * checked for presence only. The root itself must be a ConstraintLayout.
 */
package fingerprint.ota.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.renrania.id.R
import databinding.FragmentOtaRecoveryBinding
import globals.AppGlobals

// FunctionReferenceImpl (bind, "bind(Landroid/view/View;)Lcom/renrania/fingerprint/databinding/FragmentOtaRecoveryBinding;")
// is dropped as a supertype: with Function1 it does not compile.
object OtaRecoveryBinder : Function1<View, FragmentOtaRecoveryBinding> {
    /**
     * Each check sets id before its lookup, so a null result falls through to the throw with id
     * naming the view that was missing. Example: if every view before the title exists but the
     * title does not, the message names otaRecoveryTitleTextView.
     */
    override fun invoke(p0: View): FragmentOtaRecoveryBinding {
        // Holds the id being looked up, so a missing view can be reported by its resource name
        var id = R.id.otaRecoveryEndGuideline
        if (AppGlobals.findChildViewById<Guideline>(p0, R.id.otaRecoveryEndGuideline) != null) {
            id = R.id.otaRecoveryImageGuideline
            if (AppGlobals.findChildViewById<Guideline>(p0, R.id.otaRecoveryImageGuideline) != null) {
                id = R.id.otaRecoveryImageView
                if (AppGlobals.findChildViewById<ImageView>(p0, R.id.otaRecoveryImageView) != null) {
                    id = R.id.otaRecoveryInstructionsTextView
                    val instructionsTextView =
                        AppGlobals.findChildViewById<TextView>(p0, R.id.otaRecoveryInstructionsTextView)
                    if (instructionsTextView != null) {
                        id = R.id.otaRecoveryProgressBar
                        val progressBar =
                            AppGlobals.findChildViewById<CircularProgressIndicator>(p0, R.id.otaRecoveryProgressBar)
                        if (progressBar != null) {
                            id = R.id.otaRecoveryStartGuideline
                            if (AppGlobals.findChildViewById<Guideline>(p0, R.id.otaRecoveryStartGuideline) != null) {
                                id = R.id.otaRecoveryTitleTextView
                                val titleTextView =
                                    AppGlobals.findChildViewById<TextView>(p0, R.id.otaRecoveryTitleTextView)
                                if (titleTextView != null) {
                                    id = R.id.tryAgainButton
                                    val tryAgainButton =
                                        AppGlobals.findChildViewById<MaterialButton>(p0, R.id.tryAgainButton)
                                    if (tryAgainButton != null) {
                                        // This cast throws ClassCastException if the root is not a
                                        // ConstraintLayout, even after every child was found; the
                                        // cast value is not passed to the binding.
                                        p0 as ConstraintLayout
                                        return FragmentOtaRecoveryBinding(
                                            instructionsTextView,
                                            titleTextView,
                                            tryAgainButton,
                                            progressBar,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the id in
        // package:type/entry form for the message.
        throw NullPointerException("Missing required view with ID: " + p0.resources.getResourceName(id))
    }
}
