/*
 * Supplies a Hilt base for fragments that are cast to BaseFragment. It wraps the context and
 * layout inflater in FragmentContextWrapper, lazily creates one FragmentComponentManager, and
 * injects through injectIfNeeded(). x(Activity) and y(Context) both build the wrapped context
 * before calling injectIfNeeded(), and the injected flag limits the component lookup to the first
 * call. Unlike ConnectScannerHiltBase, E, i, x, y and injectIfNeeded() are not final, so a
 * subclass may replace them.
 */
package app.hilt.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.r1;

import app.util3.RxPlugins;

import app.checks.StateChecks;
import app.support.SupportUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import fragments.CoreFragment;
import hilt.GeneratedComponentProvider;

public abstract class HiltFragmentBase extends CoreFragment implements GeneratedComponentProvider {

    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    public boolean hasParentContext;
    public ViewComponentManager.FragmentContextWrapper hiltContext;
    public boolean injected = false;

    public final void ensureHiltContext() {
        if (this.hiltContext == null) {
            Context parentContext = super.i();
            this.hiltContext = new ViewComponentManager.FragmentContextWrapper(parentContext, this);
            this.hasParentContext = SupportUtils.isContextFixDisabled(super.i());
        }
    }

    @Override
    public LayoutInflater E(Bundle bundle) {
        LayoutInflater inflater = super.E(bundle);
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    /**
     * The flag is set before the lookup, so a component of the wrong type, or a fragment that is
     * not a BaseFragment, throws once and later calls return at once. getClass() throws
     * NullPointerException if the component is null.
     */
    public void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            HiltFragmentComponent hiltFragmentComponent = (HiltFragmentComponent) ((GeneratedComponentProvider) this).generatedComponent();
            BaseFragment baseFragment = (BaseFragment) this;
            hiltFragmentComponent.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field keeps one manager per fragment, even when
        // threads race on the first call.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    @Override
    public final r1 getDefaultViewModelProviderFactory() {
        return RxPlugins.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context i() {
        // A null super.i() yields null unless the flag recorded when the wrapper was built is
        // true; otherwise the wrapper is built on demand and returned.
        if (super.i() == null && !this.hasParentContext) {
            return null;
        }
        ensureHiltContext();
        return this.hiltContext;
    }

    @Override
    public void x(Activity activity) {
        this.i0 = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.hiltContext;
        boolean sameActivity = false;
        // The check passes when no wrapper exists yet or when it belongs to the given activity, so
        // any other activity fails the check below.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        }
        StateChecks.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureHiltContext();
        injectIfNeeded();
    }

    @Override
    public void y(Context context) {
        super.y(context);
        ensureHiltContext();
        injectIfNeeded();
    }
}
