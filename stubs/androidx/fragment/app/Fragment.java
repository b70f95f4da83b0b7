// Stands in for androidx Fragment (served only as an Android archive): a screen part hosted by an activity.
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class Fragment {
    /** The fragment's root view, once created. */
    public android.view.View mView;
    private ViewLifecycleOwner mViewLifecycleOwner;

    public Fragment() {
    }

    public android.view.View getView() {
        return mView;
    }

    public final android.view.View requireView() {
        if (mView == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return mView;
    }

    /** What the fragment manager does with the view that onCreateView made: keep it, give it a lifecycle. */
    public void performCreateView(android.view.View view) {
        mView = view;
        mViewLifecycleOwner = new ViewLifecycleOwner();
    }

    public LifecycleOwner getViewLifecycleOwner() {
        if (mViewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        return mViewLifecycleOwner;
    }

    private static final class ViewLifecycleOwner implements LifecycleOwner {
        private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }
    }
}
