/*
 * Holds the views of the fragment-container layout: the root FrameLayout and the
 * FragmentContainerView found by its id inside that root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import com.renrania.id.R;

import viewbindings.ViewBindingRoot;

public final class FragmentHostBinding implements ViewBindingRoot {
    public final FrameLayout rootView;
    public final FragmentContainerView fragmentContainer;

    public FragmentHostBinding(FrameLayout frameLayout, FragmentContainerView fragmentContainerView) {
        this.rootView = frameLayout;
        this.fragmentContainer = fragmentContainerView;
    }

    /** Inflates the container layout and binds its two views. */
    public static FragmentHostBinding inflate(LayoutInflater inflater) {
        // Inflating with no parent and attachToRoot false returns the layout root itself, which is
        // cast to FrameLayout; HiltActivityBase passes that root to setContentView.
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.fragment_container, null, false);
        return new FragmentHostBinding(root, root.findViewById(R.id.nav_host_fragment_container));
    }
}
