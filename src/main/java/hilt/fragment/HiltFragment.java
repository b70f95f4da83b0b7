/*
 * Fragment base that hooks Hilt into the fragment lifecycle: on attach it wraps the host context
 * in a FragmentContextWrapper and injects dependencies once, and it gives views a wrapper too
 * through a cloned layout inflater. The component manager is created lazily under a lock and
 * shared by every generatedComponent call. Injection casts this fragment to BluetoothOffFragment,
 * so any other subclass fails with ClassCastException when first attached.
 */
package hilt.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.renrania.fingerprint.activities.connect.issues.bluetoothoff.BluetoothOffFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import di.AppComponent;
import di.FragmentComponent;

import app.util3.RxPlugins;

import hilt.GeneratedComponentProvider;

import app.base.BaseFragment;

import app.support.SupportUtils;

import app.checks.StateChecks;

import services.AppService;

public abstract class HiltFragment extends BaseFragment implements GeneratedComponentProvider {
  /**
   * Volatile so the double-checked creation in generatedComponent publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager activityComponentManager;
  public ViewComponentManager.FragmentContextWrapper componentManager;
  public boolean disableGetContext = false;
  public final Object componentLock = new Object();
  /**
   * Set before the fields are assigned, so a second onAttach skips injection.
   */
  public boolean injected = false;

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
    // Cloning leaves the parent inflater unchanged while views inflated through this one receive
    // the wrapper as their context.
    return localInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(localInflater, this));
  }

  @Override
  public final Context getContext() {
    // While detached this returns null, unless isContextFixDisabled reported true, in which case
    // the wrapper is returned anyway.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public final void onAttach(Activity activity) {
    // Sets the flag the fragment framework checks after onAttach, in place of calling super.
    mCalled = true;
    ViewComponentManager.FragmentContextWrapper contextWrapper = componentManager;
    // A fragment reattached to a different activity fails this check, since the existing wrapper
    // still points at the first one.
    StateChecks.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    injectOnce();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    injectOnce();
  }

  @Override
  public final Object generatedComponent() {
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return activityComponentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return RxPlugins.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      // Read once, when the wrapper is created; getContext consults it afterwards.
      disableGetContext = SupportUtils.isContextFixDisabled(super.getContext());
    }
  }

  public final void injectOnce() {
    if (!injected) {
      injected = true;
      BluetoothOffFragment fragment = (BluetoothOffFragment) this;
      FragmentComponent fragmentComponent = (FragmentComponent) generatedComponent();
      AppComponent appComponent = fragmentComponent.appModule;
      fragment.appService = (AppService) appComponent.appServiceProvider.get();
      fragment.networkClient = AppComponent.buildNetworkClient(appComponent);
      fragment.timeSource = AppComponent.buildTimeSource(appComponent);
    }
  }
}
