/*
 * Holds two text views as a layout binding; both are final and set only by the constructor.
 */
package app.dashboard;

import android.widget.TextView;

import binding.LayoutBinding;

public final class TextPairViews implements LayoutBinding {
    public final TextView firstText;
    public final TextView secondText;

    public TextPairViews(TextView firstText, TextView secondText) {
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
