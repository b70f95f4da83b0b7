/*
 * Holds the root layout and the three text views of one dashboard item as a layout binding, all
 * final and set once.
 */
package app.dashboard;

import android.widget.LinearLayout;
import android.widget.TextView;

import binding.LayoutBinding;

public final class DashboardItemViews implements LayoutBinding {
    public final LinearLayout rootLayout;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;

    /**
     * Order is root, title, subtitle, value; subtitle and value are both TextView, so swapping
     * them still compiles but binds the wrong views.
     */
    public DashboardItemViews(LinearLayout rootLayout,
                               TextView titleText,
                               TextView subtitleText, TextView valueText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
}
