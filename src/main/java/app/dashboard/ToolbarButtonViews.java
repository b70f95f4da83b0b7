/*
 * Holds a toolbar and two buttons as a layout binding. All three are final and assigned once by
 * the constructor.
 */
package app.dashboard;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import binding.LayoutBinding;

public final class ToolbarButtonViews implements LayoutBinding {
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialToolbar toolbar;


    /**
     * The toolbar comes first, then the primary and secondary buttons; the two buttons share a
     * type, so their order is not checked.
     */
    public ToolbarButtonViews(MaterialToolbar toolbar,
                               MaterialButton primaryButton,
                               MaterialButton secondaryButton) {
        this.toolbar = toolbar;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
