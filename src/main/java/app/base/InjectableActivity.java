/*
 * Supplies Hilt dependency wiring for activities built on it: a lazily created
 * ActivityComponentManager, a generated component read through it, and a view-model factory
 * wrapped by RxPlugins. The constructor registers a ContextAvailableInjector listener with the
 * activity. inject() runs at most once and reads the component through generatedComponent(), which
 * goes through the same double-checked lazy accessor as componentManager(). All three accessors
 * therefore share one manager instance.
 */
package app.base;

import java.util.Objects;

import androidx.lifecycle.ViewModelProvider;

import com.renrania.feature.setup.SetupWrapperActivity;

import core.BaseActivity;
import app.delegate.ContextAvailableInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.util3.RxPlugins;

public abstract class InjectableActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked first null check in lazyComponentManager sees a fully built manager
     * published by another thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject() so repeated calls do nothing after the first.
     */
    private boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new ContextAvailableInjector(this, 15));
    }

    public GeneratedComponentManager componentManager() {
        return lazyComponentManager();
    }

    /**
     * Called only from inside the lock in lazyComponentManager; calling it directly builds a new
     * manager that is not cached.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the outer check skips the lock once the manager exists, and the
     * inner check stops two threads that both saw null from each creating a manager.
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The platform default factory is fetched first so that RxPlugins can wrap it rather than
        // replace it.
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return RxPlugins.activityViewModelFactory(this, defaultFactory);
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before the component is fetched, so a re-entrant call returns at once.
        this.injected = true;
        ActivityComponent component = (ActivityComponent) generatedComponent();
        SetupWrapperActivity activity = (SetupWrapperActivity) this;
        // The activity has no members to inject; only the component is checked.
        Objects.requireNonNull(component);
    }

}
