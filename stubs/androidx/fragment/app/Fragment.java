// Stands in for androidx Fragment (served only as an Android archive): a screen part hosted by an activity.
package androidx.fragment.app;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class Fragment implements LifecycleOwner {
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private FragmentManager childFragmentManager;
    private ViewLifecycleOwner k0LifecycleOwner;
    /** The fragment's root view (k0 as the shipped code names it). */
    public View k0;

    public Fragment() {
    }

    /** What the fragment manager does with the view that onCreateView made: keep it, give it a lifecycle. */
    public void performCreateView(View view) {
        k0 = view;
        k0LifecycleOwner = new ViewLifecycleOwner();
    }

    public View getView() {
        return k0;
    }

    public final View requireView() {
        if (k0 == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return k0;
    }

    public LifecycleOwner getViewLifecycleOwner() {
        if (k0LifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        return k0LifecycleOwner;
    }

    /** getChildFragmentManager as the shipped code names it. */
    public final FragmentManager h() {
        if (childFragmentManager == null) {
            childFragmentManager = new FragmentManager();
        }
        return childFragmentManager;
    }

    /** The fragment's own lifecycle, which the fragment manager moves. */
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    private static final class ViewLifecycleOwner implements LifecycleOwner {
        private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }
    }
}
