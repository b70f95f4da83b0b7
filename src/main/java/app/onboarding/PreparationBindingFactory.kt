/*
 * Checks that an inflated preparation screen contains all its required image and text children,
 * then wraps the root ConstraintLayout in a binding. Lookups run in a fixed nested order, and the
 * first absent child causes a throw that names its resource. The object also serves as a
 * View-to-binding function reference for the bind method.
 */
package app.onboarding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import capture.FragmentPreparationBinding
import com.renrania.id.R
import common.AppGlobals
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
object PreparationBindingFactory : FunctionReferenceImpl(1, FragmentPreparationBinding::class.java, "bind", "bind(Landroid/view/View;)Lcom/renrania/face/capture/databinding/FragmentPreparationBinding;", 0), Function1<View, FragmentPreparationBinding> {
    override fun invoke(view: View): FragmentPreparationBinding {
        // missingId always holds the ID being checked, so a failed lookup reports the first missing
        // view by its resource name.
        var missingId = R.id.detection_onboarding_fill_img
        if (AppGlobals.findChildViewById<ImageView>(view, R.id.detection_onboarding_fill_img) != null) {
            missingId = R.id.detection_onboarding_fill_txt
            if (AppGlobals.findChildViewById<TextView>(view, R.id.detection_onboarding_fill_txt) != null) {
                // The cast runs only after the fill image and fill text are found. A wrong root
                // type therefore surfaces as a ClassCastException only when those two exist; if
                // either is missing, the missing-view message is thrown first.
                val constraintLayout = view as ConstraintLayout
                missingId = R.id.detection_onboarding_light_img
                if (AppGlobals.findChildViewById<ImageView>(view, R.id.detection_onboarding_light_img) != null) {
                    missingId = R.id.detection_onboarding_light_txt
                    if (AppGlobals.findChildViewById<TextView>(view, R.id.detection_onboarding_light_txt) != null) {
                        missingId = R.id.detection_onboarding_straight_img
                        if (AppGlobals.findChildViewById<ImageView>(view, R.id.detection_onboarding_straight_img) != null) {
                            missingId = R.id.detection_onboarding_straight_txt
                            if (AppGlobals.findChildViewById<TextView>(view, R.id.detection_onboarding_straight_txt) != null) {
                                missingId = R.id.detection_onboarding_txt_continue
                                if (AppGlobals.findChildViewById<TextView>(view, R.id.detection_onboarding_txt_continue) != null) {
                                    // Only the root is stored, so the child lookups serve purely
                                    // as presence checks.
                                    return FragmentPreparationBinding(constraintLayout)
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if only the continue text is absent, every earlier check passes and
        // missingId holds that text's ID.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
