/*
 * Holds a label, an action button and a circular progress indicator for one layout; no root view
 * is stored, and the constructor just copies the references.
 */
package app.layout;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import binding.LayoutBinding;

public final class CircularProgressBinding implements LayoutBinding {
    public final MaterialButton actionButton;
    public final TextView label;
    public final CircularProgressIndicator progressIndicator;

    /**
     * Argument order is label, button, indicator, which differs from the field order.
     */
    public CircularProgressBinding(TextView textView, MaterialButton materialButton, CircularProgressIndicator circularProgressIndicator) {
        this.label = textView;
        this.actionButton = materialButton;
        this.progressIndicator = circularProgressIndicator;
    }

}
