/*
 * Holds a label and a linear progress indicator, stored as given, with no root view.
 */
package app.layout;

import android.widget.TextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import binding.LayoutBinding;

public final class LinearProgressBinding implements LayoutBinding {
    public final TextView label;
    public final LinearProgressIndicator progressIndicator;

    public LinearProgressBinding(TextView textView, LinearProgressIndicator linearProgressIndicator) {
        this.label = textView;
        this.progressIndicator = linearProgressIndicator;
    }

}
