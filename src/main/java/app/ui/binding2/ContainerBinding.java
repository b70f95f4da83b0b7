package app.ui.binding2;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import viewbinding.ViewBinding;

/**
 * Holds the root frame and the fragment container hosted inside it.
 */
public final class ContainerBinding
        implements ViewBinding {

    public final FrameLayout root;

    public final FragmentContainerView fragmentContainer;

    public ContainerBinding(FrameLayout root, FragmentContainerView fragmentContainer) {
        this.root = root;
        this.fragmentContainer = fragmentContainer;
    }

}
