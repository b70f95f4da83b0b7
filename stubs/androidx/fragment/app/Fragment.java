// Stands in for androidx Fragment (served only as an Android archive): a screen part hosted by an activity.
package androidx.fragment.app;

public class Fragment {
    /** The fragment's root view, once created. */
    public android.view.View mView;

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
}
