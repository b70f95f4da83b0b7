/*
 * Holds a LinearLayout root with a label, a next button and a ViewPager2. ToolbarBodyBinding nests
 * it as its body.
 */
package app.layout;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import binding.LayoutBinding;

public final class PagerBinding implements LayoutBinding {
    public final TextView label;
    public final LinearLayout root;
    public final MaterialButton nextButton;
    public final ViewPager2 viewPager;

    /**
     * Argument order is root, label, button, pager.
     */
    public PagerBinding(LinearLayout linearLayout, TextView textView, MaterialButton materialButton, ViewPager2 viewPager2) {
        this.root = linearLayout;
        this.label = textView;
        this.nextButton = materialButton;
        this.viewPager = viewPager2;
    }

}
