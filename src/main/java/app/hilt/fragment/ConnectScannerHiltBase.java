/*
 * Gives ConnectScannerMainFragment a Hilt base. It wraps the fragment's context and layout
 * inflater in ViewComponentManager.FragmentContextWrapper, lazily creates one
 * FragmentComponentManager, and injects from x(Activity) or y(Context). Both of those build the
 * wrapper with ensureHiltContext() before injecting, so from then on i() returns the wrapper. The
 * injected flag limits the component lookup to the first call, and the state check in x rejects a
 * wrapper whose activity differs from the one passed in.
 */
package app.hilt.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.r1;

import app.util3.RxPlugins;

import com.renrania.fingerprint.activities.connect.main.ConnectScannerMainFragment;

import app.checks.StateChecks;
import app.support.SupportUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import fragments.CoreFragment;
import hilt.GeneratedComponentProvider;

public abstract class ConnectScannerHiltBase extends CoreFragment implements GeneratedComponentProvider {

    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set from a SupportUtils check on super.i() when the wrapper is first built; i() reads it to
     * decide whether a null super.i() still yields the wrapper.
     */
    public boolean hasParentContext;
    public ViewComponentManager.FragmentContextWrapper hiltContext;
    public boolean injected = false;

    /**
     * Builds the wrapper only the first time. Later calls keep that wrapper even if super.i() has
     * changed, which is why x(Activity) compares the wrapper's activity first.
     */
    public final void ensureHiltContext() {
        if (this.hiltContext == null) {
            Context parentContext = super.i();
            this.hiltContext = new ViewComponentManager.FragmentContextWrapper(parentContext, this);
            this.hasParentContext = SupportUtils.isContextFixDisabled(super.i());
        }
    }

    @Override
    public final LayoutInflater E(Bundle bundle) {
        LayoutInflater inflater = super.E(bundle);
        // Each call wraps the inflater from super.E(bundle) in a new FragmentContextWrapper tied
        // to this fragment and returns a clone that uses it; hiltContext is not reused here.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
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
    public final Context i() {
        // Returns null only while super.i() is null and hasParentContext is false. Otherwise it
        // builds the wrapper if needed and returns it, even if super.i() is null by then.
        if (super.i() == null && !this.hasParentContext) {
            return null;
        }
        ensureHiltContext();
        return this.hiltContext;
    }

    @Override
    public final void x(Activity activity) {
        this.i0 = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.hiltContext;
        boolean sameActivity = false;
        // The check passes when no wrapper exists yet or when the wrapper's activity is the one
        // passed in; any other activity makes checkState fail with the message below.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        }
        StateChecks.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureHiltContext();
        if (!this.injected) {
            this.injected = true;
            ScannerComponent scannerComponent = (ScannerComponent) ((GeneratedComponentProvider) this).generatedComponent();
            ConnectScannerMainFragment connectScannerMainFragment = (ConnectScannerMainFragment) this;
            scannerComponent.getClass();
        }
    }

    @Override
    public final void y(Context context) {
        super.y(context);
        ensureHiltContext();
        if (!this.injected) {
            this.injected = true;
            ScannerComponent scannerComponent = (ScannerComponent) ((GeneratedComponentProvider) this).generatedComponent();
            ConnectScannerMainFragment connectScannerMainFragment = (ConnectScannerMainFragment) this;
            scannerComponent.getClass();
        }
    }
}
