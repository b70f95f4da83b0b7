/*
 * Holds references to a title, a subtitle and an action button; no root view is kept, and the
 * constructor only stores what it receives.
 */
package app.layout;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import binding.LayoutBinding;

public final class ButtonTextsBinding implements LayoutBinding {
    public final MaterialButton actionButton;
    public final TextView subtitle;
    public final TextView title;

    /**
     * Argument order is title, subtitle, button.
     */
    public ButtonTextsBinding(TextView textView, TextView textView2, MaterialButton materialButton) {
        this.actionButton = materialButton;
        this.title = textView;
        this.subtitle = textView2;
    }

}
