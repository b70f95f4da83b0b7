/*
 * Holds a LinearLayout root with an icon and four text views: title, subtitle, label and value.
 * The constructor only stores the references.
 */
package app.layout;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.LayoutBinding;

public final class DetailsBinding implements LayoutBinding {
    public final ImageView icon;
    public final TextView label;
    public final LinearLayout root;
    public final TextView title;
    public final TextView value;
    public final TextView subtitle;

    /**
     * The four TextView arguments arrive in the order title, subtitle, label, value, with the icon
     * third and the root last, so positions must match exactly.
     */
    public DetailsBinding(TextView textView, TextView textView2, ImageView imageView, TextView textView3, TextView textView4, LinearLayout linearLayout) {
        this.title = textView;
        this.subtitle = textView2;
        this.icon = imageView;
        this.label = textView3;
        this.value = textView4;
        this.root = linearLayout;
    }

}
