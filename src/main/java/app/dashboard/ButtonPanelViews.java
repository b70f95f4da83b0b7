/*
 * Groups a panel's seven buttons and its title text as one layout binding. Every view is a final
 * public field set only by the constructor, so callers read them directly and a binding never
 * changes which views it points to.
 */
package app.dashboard;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import binding.LayoutBinding;

public final class ButtonPanelViews implements LayoutBinding {
    public final MaterialButton sixthButton;
    public final MaterialButton firstButton;
    public final MaterialButton fourthButton;
    public final MaterialButton seventhButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final MaterialButton fifthButton;
    public final TextView titleText;

    /**
     * The parameter order differs from the field order: the title comes second, between the first
     * and second buttons, so callers must pass views in this order and not in declaration order.
     */
    public ButtonPanelViews(
            MaterialButton firstButton, TextView titleText, MaterialButton secondButton,
            MaterialButton thirdButton, MaterialButton fourthButton,
            MaterialButton fifthButton, MaterialButton sixthButton, MaterialButton seventhButton) {
        this.firstButton = firstButton;
        this.titleText = titleText;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.seventhButton = seventhButton;
    }
}
