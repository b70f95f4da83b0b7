package ui.binding;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import viewbindings.ViewBinding;

/**
 * Holds the frame layout and the fragment container view; both are set once at construction.
 */
public final class FragmentContainerBinding implements ViewBinding {

  public final FrameLayout container;

  public final FragmentContainerView fragmentContainer;

  public FragmentContainerBinding(
      FrameLayout container,
      FragmentContainerView fragmentContainer) {
    this.container = container;
    this.fragmentContainer = fragmentContainer;
  }
}
