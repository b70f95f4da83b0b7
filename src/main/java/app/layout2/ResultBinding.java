/*
 * Holds the views of a result layout: a ConstraintLayout root and two text views.
 */
package app.layout2;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ResultBinding implements binding.LayoutBinding {

    public final ConstraintLayout rootLayout;

    public final TextView primaryText;

    public final TextView secondaryText;

    /**
     * Stores the three view references in the order they are passed.
     */
    public ResultBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        this.rootLayout = constraintLayout;
        this.primaryText = textView;
        this.secondaryText = textView2;
    }
}
