/*
 * Builds the NFC-off screen's binding from an inflated root by checking six required children in a
 * fixed order and keeping only the title text and turn-on button. Each check sets missingId before
 * its lookup, so a failed lookup leaves missingId naming exactly that view. When every child is
 * present, the root is cast to ConstraintLayout and the binding is returned; otherwise the method
 * throws with the resource name of the first absent child.
 */
package app.fingerprint.nfcoff

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.layout.TextButtonBinding
import com.google.android.material.button.MaterialButton
import com.renrania.id.R
import views.AppGlobals

internal object NfcOffBindFunction : Function1<View, TextButtonBinding> {
    // Binds the view, failing with the id of the first missing child.
    override fun invoke(p1: View): TextButtonBinding {
        // Example: if both guidelines are found but the image view is not, missingId has just
        // become nfcOffImageView and the exception message names that resource.
        var missingId = R.id.nfcOffEndGuideline
        if ((AppGlobals.findChildViewById(p1, R.id.nfcOffEndGuideline) as Guideline?) != null) {
            missingId = R.id.nfcOffImageGuideline
            if ((AppGlobals.findChildViewById(p1, R.id.nfcOffImageGuideline) as Guideline?) != null) {
                missingId = R.id.nfcOffImageView
                if ((AppGlobals.findChildViewById(p1, R.id.nfcOffImageView) as ImageView?) != null) {
                    missingId = R.id.nfcOffStartGuideline
                    if ((AppGlobals.findChildViewById(p1, R.id.nfcOffStartGuideline) as Guideline?) != null) {
                        missingId = R.id.nfcOffTitleTextView
                        val titleView = AppGlobals.findChildViewById(p1, R.id.nfcOffTitleTextView) as TextView?
                        if (titleView != null) {
                            missingId = R.id.turnOnNfcButton
                            val turnOnButton = AppGlobals.findChildViewById(p1,
                                R.id.turnOnNfcButton) as MaterialButton?
                            if (turnOnButton != null) {
                                // The cast only checks the root's type, failing with
                                // ClassCastException if it is not a ConstraintLayout.
                                p1 as ConstraintLayout
                                return TextButtonBinding(titleView, turnOnButton)
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so missingId always holds the id of the view
        // that was not found.
        throw NullPointerException("Missing required view with ID: " + p1.resources.getResourceName(missingId))
    }
}
