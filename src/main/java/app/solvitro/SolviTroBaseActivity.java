/*
 * Base activity that lazily creates one Hilt ActivityComponentManager and injects itself once. The
 * constructor registers a ContextAvailableInjector listener. componentManager and
 * generatedComponent go through lazyComponentManager, so the manager is created on first use,
 * whichever is called first.
 */
package app.solvitro;

import androidx.lifecycle.ViewModelProvider;

import com.renrania.feature.solvitro.SolviTroBiometricWrapperActivity;

import app.delegate.ContextAvailableInjector;

import app.util3.RxPlugins;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class SolviTroBaseActivity extends core.BaseActivity implements GeneratedComponentManager {
    /**
     * Declared volatile so the unlocked read in lazyComponentManager sees a fully built manager
     * published by another thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public SolviTroBaseActivity() {
        addOnContextAvailableListener(new ContextAvailableInjector(this, 10));
    }

    public GeneratedComponentManager componentManager() {
        return lazyComponentManager();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * The second null check inside the lock keeps two threads that both saw null from each
     * creating a manager.
     */
    public final ActivityComponentManager lazyComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return RxPlugins.activityViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before the component is resolved, so any repeated or re-entrant call
        // returns at once.
        if (!this.injected) {
            this.injected = true;
            SolviTroBiometricWrapperActivityInjector injector = (SolviTroBiometricWrapperActivityInjector) generatedComponent();
            // Throws ClassCastException unless this object is an
            // SolviTroBiometricWrapperActivity.
            SolviTroBiometricWrapperActivity solviTroBiometricWrapperActivity = (SolviTroBiometricWrapperActivity) this;
        }
    }
}
