package app.binding;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import app.views.LayoutBinding;

/**
 * Holds the root frame layout and the container view that hosts fragments.
 */
public final class FragmentContainerBinding implements LayoutBinding {
    public final FrameLayout root;
    public final FragmentContainerView fragmentContainer;

    public FragmentContainerBinding(FrameLayout frameLayout, FragmentContainerView fragmentContainerView) {
        this.root = frameLayout;
        this.fragmentContainer = fragmentContainerView;
    }

}
