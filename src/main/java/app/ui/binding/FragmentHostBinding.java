package app.ui.binding;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import viewbindings.ViewBindingRoot;

/**
 * Holds the root frame and its fragment container so callers reach both views without looking them
 * up by id.
 */
public final class FragmentHostBinding implements ViewBindingRoot {
    public final FrameLayout rootView;
    public final FragmentContainerView fragmentContainer;

    public FragmentHostBinding(FrameLayout frameLayout, FragmentContainerView fragmentContainerView) {
        this.rootView = frameLayout;
        this.fragmentContainer = fragmentContainerView;
    }

}
