/*
 * Holds a screen's toolbar as a layout binding, assigned once in the constructor.
 */
package app.dashboard;

import com.google.android.material.appbar.MaterialToolbar;

import binding.LayoutBinding;

public final class ToolbarViews implements LayoutBinding {
    public final MaterialToolbar toolbar;

    public ToolbarViews(MaterialToolbar toolbar) {
        this.toolbar = toolbar;
    }
}
