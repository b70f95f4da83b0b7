/*
 * Holds a screen's list and its toolbar as a layout binding, both final and set once by the
 * constructor.
 */
package app.dashboard;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import binding.LayoutBinding;

public final class ListToolbarViews implements LayoutBinding {
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public ListToolbarViews(RecyclerView recyclerView, MaterialToolbar toolbar) {
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
