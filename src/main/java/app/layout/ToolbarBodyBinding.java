/*
 * Holds a CoordinatorLayout root, a Material toolbar and a nested PagerBinding for the body. The
 * body's views are reached through that binding.
 */
package app.layout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

import binding.LayoutBinding;

public final class ToolbarBodyBinding implements LayoutBinding {
    public final PagerBinding bodyContainer;
    public final CoordinatorLayout root;
    public final MaterialToolbar toolbar;

    /**
     * The body is passed as a ready PagerBinding, so it must be built before this binding.
     */
    public ToolbarBodyBinding(CoordinatorLayout coordinatorLayout, PagerBinding pagerBinding, MaterialToolbar materialToolbar) {
        this.root = coordinatorLayout;
        this.bodyContainer = pagerBinding;
        this.toolbar = materialToolbar;
    }

}
