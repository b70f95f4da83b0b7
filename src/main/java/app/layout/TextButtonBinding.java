/*
 * Holds a label and an action button, stored as given.
 */
package app.layout;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import binding.LayoutBinding;

public final class TextButtonBinding implements LayoutBinding {
    public final MaterialButton actionButton;
    public final TextView label;

    /**
     * Argument order is label, then button.
     */
    public TextButtonBinding(TextView textView, MaterialButton materialButton) {
        this.label = textView;
        this.actionButton = materialButton;
    }

}
