/*
 * Inflates the fragment container layout and keeps its FrameLayout root together with the
 * FragmentContainerView that hosts fragments.
 */
package app.binding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import com.renrania.id.R;

import binding.LayoutBinding;

public final class FragmentContainerBinding implements LayoutBinding {
    public final FrameLayout root;
    public final FragmentContainerView fragmentContainer;

    public FragmentContainerBinding(FrameLayout frameLayout, FragmentContainerView fragmentContainerView) {
        this.root = frameLayout;
        this.fragmentContainer = fragmentContainerView;
    }

    /** Inflates the container layout and binds its two views. */
    public static FragmentContainerBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent and attachToRoot false, so the caller must add root to a
        // view hierarchy itself.
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.fragment_container, null, false);
        // The container is looked up under root, so it must be a descendant of the inflated
        // FrameLayout.
        return new FragmentContainerBinding(root, root.findViewById(R.id.nav_host_fragment_container));
    }
}
