/*
 * View binding for the fragment container layout, holding its root FrameLayout and the
 * FragmentContainerView found inside it by id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import com.renrania.id.R;

import viewbindings.ViewBinding;

public final class FragmentContainerBinding implements ViewBinding {

  public final FrameLayout container;

  public final FragmentContainerView fragmentContainer;

  public FragmentContainerBinding(
      FrameLayout container,
      FragmentContainerView fragmentContainer) {
    this.container = container;
    this.fragmentContainer = fragmentContainer;
  }

  /** Inflates the container layout and binds its two views. */
  public static FragmentContainerBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent, so the caller must add the root to a view hierarchy itself; the
    // cast fails if the layout's root is not a FrameLayout.
    FrameLayout root = (FrameLayout) inflater.inflate(R.layout.fragment_container, null, false);
    return new FragmentContainerBinding(root, root.findViewById(R.id.nav_host_fragment_container));
  }
}
