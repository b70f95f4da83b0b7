/*
 * Binds a configuration view. It requires a CircularProgressIndicator and a TextView found by id,
 * and it wraps the text view in a TextBinding.
 */
package app.viewmodel.flow

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import views.AppGlobals
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.renrania.id.R
import ui.binding.TextBinding

object FragmentConfigurationBinder : Function1<View, TextBinding> {
    override fun invoke(view: View): TextBinding {
        var id: Int = R.id.configuration_progress
        val progress = AppGlobals.findChildViewById(view, R.id.configuration_progress) as CircularProgressIndicator?
        if (progress != null) {
            // id tracks the view being looked up, so the exception names the first view that is
            // missing, checking progress before text.
            id = R.id.configuration_txt
            val text = AppGlobals.findChildViewById(view, R.id.configuration_txt) as TextView?
            if (text != null) {
                val layout = view as ConstraintLayout
                return TextBinding(text)
            }
        }
        // getResourceName turns the id into its full resource name for the message.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }
}
