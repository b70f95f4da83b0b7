/*
 * View binding for the fragment container layout: inflate builds the layout without a parent and
 * keeps its root FrameLayout and the fragment container view inside it.
 */
package app.ui;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import com.renrania.id.R;

import z2.a_2;

public final class FragmentHostBinding implements a_2 {
    public final FrameLayout frameLayout;
    public final FragmentContainerView fragmentContainer;

    public FragmentHostBinding(FrameLayout frameLayout, FragmentContainerView fragmentContainerView) {
        this.frameLayout = frameLayout;
        this.fragmentContainer = fragmentContainerView;
    }

    /** Inflates the container layout and binds its two views. */
    public static FragmentHostBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false the root comes back detached, so the caller
        // must add frameLayout to a parent; a root that is not a FrameLayout fails this cast.
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.fragment_container, null, false);
        return new FragmentHostBinding(root, root.findViewById(R.id.nav_host_fragment_container));
    }
}
