/*
 * Holds two text labels under a ConstraintLayout root, stored as given.
 */
package app.layout;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.LayoutBinding;

public final class TwoLabelBinding implements LayoutBinding {
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final ConstraintLayout root;

    /**
     * The first TextView argument becomes firstLabel and the second becomes secondLabel.
     */
    public TwoLabelBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        this.root = constraintLayout;
        this.firstLabel = textView;
        this.secondLabel = textView2;
    }

}
