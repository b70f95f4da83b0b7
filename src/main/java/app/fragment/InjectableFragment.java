/*
 * Wires Hilt injection into a fragment. On attach, it first builds a FragmentContextWrapper tied
 * to this fragment and then runs member injection once. Injection fills the fields of a
 * SerialEntryPairFragment from the fragment component and its app component. getContext() and
 * onGetLayoutInflater hand out wrapped contexts, so views the fragment inflates resolve
 * dependencies through it. The FragmentComponentManager is created lazily under a lock and shared
 * by every generatedComponent() call. The required order is super.onAttach, then
 * ensureComponentManager, then inject.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.renrania.fingerprint.activities.connect.issues.serialentrypair.SerialEntryPairFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.di.AppComponent;
import app.di.FragmentComponent;

import app.helper.Helper;

import app.checks.StateChecks;

import app.util3.RxPlugins;

import app.base.BaseFragment;

import app.support.SupportUtils;

public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Created once by ensureComponentManager. getContext returns it, and onAttach compares its
     * activity against the newly attaching one.
     */
    public ViewComponentManager.FragmentContextWrapper fragmentComponentManager;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager from
     * another thread.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Set from SupportUtils.isContextFixDisabled. When true, getContext keeps returning the
     * wrapper even after super.getContext() becomes null.
     */
    public boolean hasParentContext;
    public final Object componentManagerLock = new Object();
    /**
     * Makes inject() run only once per fragment instance.
     */
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(bundle);
        // cloneInContext makes every view inflated through this inflater receive the fragment
        // wrapper as its context.
        return baseInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(baseInflater, this));
    }

    /**
     * Reads super.getContext() rather than getContext(), because the override below calls this
     * method and would recurse.
     */
    public final void ensureComponentManager() {
        if (this.fragmentComponentManager == null) {
            this.fragmentComponentManager = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.hasParentContext = SupportUtils.isContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (this.injected) {
            return;
        }
        // Set before any work, so a second onAttach call skips injection entirely.
        this.injected = true;
        FragmentInjector injector = (FragmentInjector) generatedComponent();
        SerialEntryPairFragment fragment = (SerialEntryPairFragment) this;
        FragmentComponent component = (FragmentComponent) injector;
        // The scoped dependency comes from the fragment component and the helper is a fresh
        // instance. The shared dependency, shared service and app service all come from the
        // enclosing app component.
        fragment.scopedDependency = component.scopedDependency();
        fragment.helper = new Helper();
        AppComponent appComponent = component.appComponent;
        fragment.sharedDependency = AppComponent.sharedDependency(appComponent);
        fragment.sharedService = AppComponent.sharedService(appComponent);
        fragment.appService = appComponent.appService();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops a second creation by a racing thread.
        return this.generatedComponentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory wrappedDefaultFactory = super.getDefaultViewModelProviderFactory();
        return RxPlugins.wrapViewModelFactory(this, wrappedDefaultFactory);
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach, super.getContext() is null; unless hasParentContext is true, null is
        // returned instead of building a wrapper.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        ensureComponentManager();
        return this.fragmentComponentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentComponentManager = this.fragmentComponentManager;
        // On the first attach the wrapper is still null, so the check passes. On a later attach,
        // the check throws unless the wrapper's activity is the same one.
        StateChecks.checkState(fragmentComponentManager == null || FragmentComponentManager.findActivity(fragmentComponentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // The wrapper must exist before inject() so that component lookups made during injection
        // have a context.
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same order as the Activity overload: wrapper first, then one-time injection.
        ensureComponentManager();
        inject();
    }

}
