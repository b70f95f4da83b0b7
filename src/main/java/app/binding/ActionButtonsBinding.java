/*
 * Holds the views of a layout with an icon, a title, a subtitle and two Material buttons under a
 * ConstraintLayout root. The constructor only stores the references it is given.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import binding.LayoutBinding;

public final class ActionButtonsBinding implements LayoutBinding {
    public final ImageView icon;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final TextView subtitle;
    public final TextView title;
    public final ConstraintLayout root;

    /**
     * Arguments come in the order root, icon, primary button, title, secondary button, subtitle,
     * which differs from the field order. The two buttons and the two text views share types, so
     * the compiler cannot catch swapped arguments.
     */
    public ActionButtonsBinding(ConstraintLayout constraintLayout, ImageView imageView, MaterialButton materialButton, TextView textView, MaterialButton materialButton2, TextView textView2) {
        this.root = constraintLayout;
        this.icon = imageView;
        this.primaryButton = materialButton;
        this.title = textView;
        this.secondaryButton = materialButton2;
        this.subtitle = textView2;
    }

}
