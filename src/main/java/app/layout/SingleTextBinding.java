/*
 * Holds a single label view.
 */
package app.layout;

import android.widget.TextView;

import binding.LayoutBinding;

public final class SingleTextBinding implements LayoutBinding {
    public final TextView label;

    public SingleTextBinding(TextView textView) {
        this.label = textView;
    }

}
