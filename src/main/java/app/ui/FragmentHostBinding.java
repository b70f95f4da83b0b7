package app.ui;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import z2.a_2;

/**
 * Holds the FrameLayout and FragmentContainerView exactly as passed in, with no null check.
 */
public final class FragmentHostBinding implements a_2 {
    public final FrameLayout frameLayout;
    public final FragmentContainerView fragmentContainer;

    public FragmentHostBinding(FrameLayout frameLayout, FragmentContainerView fragmentContainerView) {
        this.frameLayout = frameLayout;
        this.fragmentContainer = fragmentContainerView;
    }
}
