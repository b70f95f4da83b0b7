/*
 * Holds a title, a subtitle, an action button and a circular progress indicator, with no root
 * view; the constructor only stores the references.
 */
package app.layout;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import binding.LayoutBinding;

public final class ProgressButtonBinding implements LayoutBinding {
    public final MaterialButton actionButton;
    public final CircularProgressIndicator progressIndicator;
    public final TextView subtitle;
    public final TextView title;

    /**
     * Argument order is title, subtitle, button, indicator. The two TextViews must not be swapped,
     * since the compiler cannot tell them apart.
     */
    public ProgressButtonBinding(TextView textView, TextView textView2, MaterialButton materialButton, CircularProgressIndicator circularProgressIndicator) {
        this.title = textView;
        this.progressIndicator = circularProgressIndicator;
        this.subtitle = textView2;
        this.actionButton = materialButton;
    }

}
