/*
 * Holds a RelativeLayout root with a title, a linear progress bar and five further text labels.
 * The constructor stores each reference as given.
 */
package app.layout;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import binding.LayoutBinding;

public final class ProgressDetailsBinding implements LayoutBinding {
    public final TextView counterLabel;
    public final TextView detailLabel;
    public final TextView footerLabel;
    public final TextView hintLabel;
    public final LinearProgressIndicator progressBar;
    public final RelativeLayout root;
    public final TextView statusLabel;
    public final TextView title;

    /**
     * After the root come the title and the progress bar, then five same-typed TextViews. These
     * map to status, detail, counter, hint and footer in that order, so their positions are the
     * only thing that tells them apart.
     */
    public ProgressDetailsBinding(RelativeLayout relativeLayout, TextView textView, LinearProgressIndicator linearProgressIndicator, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.root = relativeLayout;
        this.title = textView;
        this.progressBar = linearProgressIndicator;
        this.statusLabel = textView2;
        this.detailLabel = textView3;
        this.counterLabel = textView4;
        this.hintLabel = textView5;
        this.footerLabel = textView6;
    }

}
