/*
 * Holds the app bar's toolbar as a layout binding, assigned once in the constructor.
 */
package app.dashboard;

import com.google.android.material.appbar.MaterialToolbar;

import binding.LayoutBinding;

public final class AppBarViews implements LayoutBinding {
    public final MaterialToolbar toolbar;

    public AppBarViews(MaterialToolbar toolbar) {
        this.toolbar = toolbar;
    }
}
