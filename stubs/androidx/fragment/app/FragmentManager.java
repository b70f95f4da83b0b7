// Stands in for androidx.fragment's FragmentManager (served only as an Android archive): the fragments
// added to it by tag or container, brought to its host's state, and its logging switch, on when
// android.util.Log allows the tag at that level.
package androidx.fragment.app;

import android.util.Log;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

public class FragmentManager {
    private final java.util.Map<String, Fragment> fragmentsByTag = new java.util.LinkedHashMap<>();
    private final java.util.Map<Integer, Fragment> fragmentsById = new java.util.LinkedHashMap<>();
    /** The activity whose fragments these are, or else the fragment whose children they are. */
    private final FragmentActivity activity;
    private final Fragment parent;
    private Lifecycle.State state = Lifecycle.State.INITIALIZED;

    FragmentManager(FragmentActivity activity, Fragment parent) {
        this.activity = activity;
        this.parent = parent;
    }

    /** Adds fragment to the container view with that id, as a committed transaction does. */
    public void add(int containerViewId, Fragment fragment) {
        FragmentActivity host = parent == null ? activity : parent.requireActivity();
        ViewGroup container = parent == null ? host.findViewById(containerViewId) : parent.requireView().findViewById(containerViewId);
        fragment.mParentFragment = parent;
        fragment.performAdd(host, container);
        fragmentsById.put(containerViewId, fragment);
        fragment.performMoveTo(parent == null ? state : parent.getLifecycle().getCurrentState());
    }

    /** What the host does as it moves to state: each fragment shown in a container follows. */
    void moveTo(Lifecycle.State state) {
        this.state = state;
        for (Fragment fragment : new java.util.ArrayList<>(fragmentsById.values())) {
            fragment.performMoveTo(state);
        }
    }

    /** Takes the fragment shown in the container with that id out of it and adds fragment there, as a committed replace does. */
    public void replace(int containerViewId, Fragment fragment) {
        Fragment previous = findFragmentById(containerViewId);
        if (previous != null && previous.mView != null) {
            ((ViewGroup) previous.mView.getParent()).removeView(previous.mView);
        }
        if (previous != null) {
            previous.performMoveTo(Lifecycle.State.DESTROYED);
        }
        add(containerViewId, fragment);
    }

    public Fragment findFragmentById(int id) {
        return fragmentsById.get(id);
    }

    /** Adds fragment under tag, as a committed transaction does. */
    public void add(Fragment fragment, String tag) {
        // Only records the fragment under the tag. In androidx, a committed add also attaches the
        // fragment and moves it to the host's state.
        fragmentsByTag.put(tag, fragment);
    }

    public Fragment findFragmentByTag(String tag) {
        return fragmentsByTag.get(tag);
    }

    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
