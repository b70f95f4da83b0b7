// Stands in for androidx Fragment (served only as an Android archive): a screen part hosted by an activity.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.savedstate.SavedStateRegistry;

public class Fragment implements LifecycleOwner {
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private FragmentManager childFragmentManager;
    private ViewLifecycleOwner mViewLifecycleOwner;
    /** The fragment's root view. */
    public View mView;

    private FragmentActivity hostActivity;
    /** The fragment whose child fragment manager holds this one; null for an activity's own. */
    Fragment mParentFragment;
    private Bundle mArguments;
    private int mFragmentId;
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private final SavedStateRegistry savedStateRegistry = new SavedStateRegistry();

    public Fragment() {
    }

    /** The layout that the fragment's view is inflated from; 0 for none. */
    private int mContentLayoutId;

    public Fragment(int contentLayoutId) {
        this.mContentLayoutId = contentLayoutId;
    }

    /** What the fragment manager does when it adds the fragment to an activity. */
    public void performAttach(FragmentActivity activity) {
        hostActivity = activity;
        onAttach((Context) activity);
    }

    /** What the fragment manager does when it adds the fragment to a container: attach, make the view, show it there. */
    void performAdd(FragmentActivity activity, ViewGroup container) {
        mFragmentId = container.getId();
        performAttach(activity);
        View view = onCreateView(onGetLayoutInflater(null), container, null);
        if (view != null) {
            performCreateView(view);
            onViewCreated(view, null);
            container.addView(view);
        }
    }

    /** Brings the fragment, its view and its child fragments to state, as its manager does. */
    void performMoveTo(Lifecycle.State state) {
        Lifecycle.Event event = state == Lifecycle.State.DESTROYED ? Lifecycle.Event.ON_DESTROY
                : state == Lifecycle.State.CREATED ? Lifecycle.Event.ON_CREATE
                : state == Lifecycle.State.STARTED ? Lifecycle.Event.ON_START
                : state == Lifecycle.State.RESUMED ? Lifecycle.Event.ON_RESUME : null;
        if (event == null) {
            return;
        }
        lifecycleRegistry.handleLifecycleEvent(event);
        if (mViewLifecycleOwner != null) {
            mViewLifecycleOwner.lifecycle.handleLifecycleEvent(event);
        }
        if (childFragmentManager != null) {
            childFragmentManager.moveTo(state);
        }
    }

    /** The fragment's view: its content layout inflated, or none when it has no layout. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return mContentLayoutId == 0 ? null : inflater.inflate(mContentLayoutId, container, false);
    }

    /** Told once the view is made, before it is shown. */
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onAttach(Context context) {
        if (hostActivity != null) {
            onAttach((Activity) hostActivity);
        }
    }

    @Deprecated
    public void onAttach(Activity activity) {
    }

    public Context getContext() {
        return hostActivity;
    }

    public final Fragment getParentFragment() {
        return mParentFragment;
    }

    public final FragmentActivity getActivity() {
        return hostActivity;
    }

    /** The inflater that the fragment's views are made with: the host's, in the host's context. */
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return requireActivity().getLayoutInflater().cloneInContext(hostActivity);
    }

    /** The factory of the fragment's ViewModels: its activity's. */
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // This stub hands back the activity's factory; androidx makes a SavedStateViewModelFactory
        // over the fragment's own arguments and saved state.
        return requireActivity().getDefaultViewModelProviderFactory();
    }

    public final FragmentActivity requireActivity() {
        if (hostActivity == null) {
            throw new IllegalStateException(this + " has no activity");
        }
        return hostActivity;
    }

    /** What the fragment manager does with the view that onCreateView made: keep it, give it a lifecycle. */
    public void performCreateView(View view) {
        // The view gets no view-tree lifecycle, ViewModel store or saved-state owner here;
        // androidx sets all three on it.
        mView = view;
        mViewLifecycleOwner = new ViewLifecycleOwner();
    }

    public View getView() {
        return mView;
    }

    public final View requireView() {
        if (mView == null) {
            throw new IllegalStateException(this + " has no view");
        }
        return mView;
    }

    public LifecycleOwner getViewLifecycleOwner() {
        if (mViewLifecycleOwner == null) {
            throw new IllegalStateException(this + " has no view lifecycle");
        }
        return mViewLifecycleOwner;
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException(this + " has no context");
        }
        return context;
    }

    public final String getString(int resId) {
        return requireContext().getString(resId);
    }

    public void setArguments(Bundle args) {
        // Never refused here; androidx throws IllegalStateException once the fragment is added and
        // its state saved.
        mArguments = args;
    }

    public final Bundle getArguments() {
        return mArguments;
    }

    /** The id of the container the fragment was added to; 0 when it has none. */
    public final int getId() {
        return mFragmentId;
    }

    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    public final SavedStateRegistry getSavedStateRegistry() {
        return savedStateRegistry;
    }

    public final FragmentManager getChildFragmentManager() {
        if (childFragmentManager == null) {
            childFragmentManager = new FragmentManager(null, this);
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
