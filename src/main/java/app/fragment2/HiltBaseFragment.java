/*
 * Base fragment that supplies a Hilt component, a wrapped context and a wrapped layout inflater,
 * and injects itself on attach. The component manager is created lazily under a lock, and the
 * context wrapper is created on first use by getContext or either onAttach overload. Injection
 * runs at most once, guarded by the injected flag, on whichever attach arrives first. A second
 * attach to a different activity fails the state check.
 */
package app.fragment2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import app.checks.StateChecks;

import hilt.GeneratedComponentProvider;

import app.support.SupportUtils;

import app.util3.RxPlugins;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltBaseFragment extends BaseFragment
        implements GeneratedComponentProvider {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextInitialized;
    public boolean injected = false;

    @Override
    public Object generatedComponent() {
        // Checked once without the lock and again inside it, so only one manager is ever created
        // even under concurrent calls.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return RxPlugins.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        var layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a context wrapper so views inflated by this fragment get the
        // fragment's component context.
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null before attach, unless contextInitialized was set when the wrapper was first
        // made.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // The flag comes from SupportUtils for the base context and lets getContext keep
            // returning the wrapper after the base context is gone.
            contextInitialized = SupportUtils.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity fragmentActivity) {
        boolean sameActivity = true;
        // Marks the superclass attach step as done.
        mCalled = true;
        // A wrapper already made for another activity means the fragment was reattached to a new
        // one; the check below then throws.
        if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != fragmentActivity) {
            sameActivity = false;
        }
        StateChecks.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }

    /**
     * The casts throw ClassCastException unless the component is a ScannerFragmentInjector and
     * this fragment is a ScannerFragment.
     */
    private void inject() {
        if (!injected) {
            injected = true;
            ((ScannerFragmentInjector) generatedComponent()).getClass();
            ScannerFragment enrollmentScannerFragment = (ScannerFragment) this;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }
}
