/*
 * Holds the top bar's toolbar as a layout binding, assigned once in the constructor.
 */
package app.dashboard;

import com.google.android.material.appbar.MaterialToolbar;

import binding.LayoutBinding;

public final class TopBarViews implements LayoutBinding {

    public final MaterialToolbar toolbar;

    public TopBarViews(MaterialToolbar toolbar) {
        this.toolbar = toolbar;
    }
}
