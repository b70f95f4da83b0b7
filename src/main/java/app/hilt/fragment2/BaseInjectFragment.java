/*
 * Provides Hilt injection for a fragment. A lazily built FragmentComponentManager supplies the
 * generated component, and a FragmentContextWrapper around the host context is returned from i.
 * Attaching through x or y builds that wrapper and then calls injectFragment. injectFragment runs
 * once per instance and fills the timeSource and networkClient fields of OtaFailedFragment, so
 * only that subclass works.
 */
package app.hilt.fragment2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.r1;

import com.renrania.fingerprint.activities.connect.issues.otafailed.OtaFailedFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.support.SupportUtils;

import app.di.AppComponent;
import app.di.FragmentComponentImpl;

import fragments.CoreFragment;

import hilt.GeneratedComponentProvider;

import app.checks.StateChecks;

import app.util3.RxPlugins;

public abstract class BaseInjectFragment extends CoreFragment implements GeneratedComponentProvider {

    /**
     * Guards only the first creation of generatedComponentManager. After that, generatedComponent
     * reads the volatile field without locking.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Set before injection runs, so the second of x and y, or any repeat attach, skips injecting.
     */
    public boolean injected = false;

    // The generated component manager
    public volatile FragmentComponentManager generatedComponentManager;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field plus the lock create exactly one
        // FragmentComponentManager per fragment, even across threads.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Built once by initializeComponentManager and kept for the fragment's life. i returns this
     * same wrapper.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean disableGetContextFix;

    @Override
    public final Context i() {
        if (super.i() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentManager();
        return componentManager;
    }

    public final void initializeComponentManager() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager.FragmentContextWrapper(super.i(), this);
            disableGetContextFix = SupportUtils.isContextFixDisabled(super.i());
        }
    }

    @Override
    public final LayoutInflater E(Bundle savedInstanceState) {
        // A new wrapper is made around the inflater on every call; the cached componentManager is
        // not used here.
        LayoutInflater localInflater = super.E(savedInstanceState);
        return localInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(localInflater, this));
    }

    @Override
    public final void x(Activity activity) {
        // Sets the inherited flag directly rather than calling super
        i0 = true;

        ViewComponentManager.FragmentContextWrapper componentManager = this.componentManager;
        // The check always passes on the first attach, while componentManager is null. After that,
        // the value from FragmentComponentManager.findActivity must be this same activity.
        StateChecks.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        // Runs after the check, so the first attach still sees componentManager as null.
        initializeComponentManager();
        injectFragment();
    }

    @Override
    public final void y(Context context) {
        super.y(context);
        initializeComponentManager();
        injectFragment();
    }

    public final void injectFragment() {
        if (!injected) {
            injected = true;
            // Casting this to OtaFailedFragment throws ClassCastException for any other subclass.
            FragmentComponent component = (FragmentComponent) generatedComponent();
            OtaFailedFragment otaFailedFragment = (OtaFailedFragment) this;
            AppComponent module = ((FragmentComponentImpl) component).appModule;
            otaFailedFragment.timeSource = AppComponent.buildTimeSource();
            otaFailedFragment.networkClient = AppComponent.buildNetworkClient(module);
        }
    }

    @Override
    public final r1 getDefaultViewModelProviderFactory() {
        // The superclass factory is passed through RxPlugins.wrapViewModelFactory before being
        // returned.
        return RxPlugins.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
