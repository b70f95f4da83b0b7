/*
 * Binds a form's container, content view and text view for two layouts, one built on a
 * ConstraintLayout and one on a TextInputLayout. The fields use the wider ViewGroup, View and
 * TextView types so both constructors can fill them.
 */
package app.dashboard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import binding.LayoutBinding;

public final class FormViews implements LayoutBinding {
    public final ViewGroup container;
    public final View contentView;
    public final TextView textView;

    public FormViews(ConstraintLayout container, TextView contentView, TextView textView) {
        this.container = container;
        this.contentView = contentView;
        this.textView = textView;
    }

    /**
     * Both container and contentView are TextInputLayout here, and the text view is the second
     * argument, not the third as in the other constructor.
     */
    public FormViews(TextInputLayout container, TextInputEditText textView,
                     TextInputLayout contentView) {
        this.container = container;
        this.textView = textView;
        this.contentView = contentView;
    }
}
