/*
 * Builds the confirmation screen's binding from an inflated root view by looking up each required
 * child by ID and failing fast if any is missing. The checks run one after another, so only the
 * first absent view in this order is reported, by its resource name.
 */
package app.fragments

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import common.AppGlobals as ViewBindings
import com.renrania.face.capture.databinding.FragmentConfirmationBinding
import com.renrania.id.R
import de.hdodenhof.circleimageview.CircleImageView

object ConfirmationViewBinder : (View) -> FragmentConfirmationBinding {
    override fun invoke(rootView: View): FragmentConfirmationBinding {
        // The id variable is reused for each lookup so the error message names the exact resource
        // that was checked.
        var id = R.id.confirmation_btn
        val btnConfirm = ViewBindings.findChildViewById<Button>(rootView, id)
        if (btnConfirm == null)
            // Throws rather than return a partial binding; getResourceName turns the numeric ID
            // into a readable name.
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")

        id = R.id.confirmation_img
        val confirmationImg = ViewBindings.findChildViewById<CircleImageView>(rootView, id)
        if (confirmationImg == null)
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")

        id = R.id.confirmation_txt
        val confirmationTxt = ViewBindings.findChildViewById<TextView>(rootView, id)
        if (confirmationTxt == null)
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")

        id = R.id.face_confirm_title
        val title = ViewBindings.findChildViewById<TextView>(rootView, id)
        if (title == null)
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")

        id = R.id.recapture_btn
        val btnRecapture = ViewBindings.findChildViewById<Button>(rootView, id)
        if (btnRecapture == null)
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")

        // The root view must be the layout's ConstraintLayout.
        rootView as ConstraintLayout
        // Reached only when all five lookups succeed and the root cast passes; a root of any other
        // type throws ClassCastException.
        return FragmentConfirmationBinding(btnConfirm, confirmationImg, btnRecapture)
    }
}
