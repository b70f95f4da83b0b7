/*
 * View binding for the fragment container layout, holding the root frame layout and the fragment
 * container view found inside it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import com.renrania.id.R;

import viewbinding.ViewBinding;

public final class ContainerBinding
        implements ViewBinding {

    public final FrameLayout root;

    public final FragmentContainerView fragmentContainer;

    public ContainerBinding(FrameLayout root, FragmentContainerView fragmentContainer) {
        this.root = root;
        this.fragmentContainer = fragmentContainer;
    }

    /** Inflates the container layout and binds its two views. */
    public static ContainerBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and without attaching, so the caller must add root to a view
        // hierarchy itself.
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.fragment_container, null, false);
        return new ContainerBinding(root, root.findViewById(R.id.nav_host_fragment_container));
    }
}
