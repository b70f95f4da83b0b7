/*
 * Gives an activity a lazily created b_2 component manager and exposes that manager's generated
 * component. A ContextAvailableInjector listener is registered in the constructor. inject runs at
 * most once per instance, guarded by the injected flag. It casts this to
 * SelectSubjectWrapperActivity, so it only succeeds for that subclass.
 */
package app.hilt.activity2;

import androidx.lifecycle.r1;

import com.renrania.feature.selectsubject.SelectSubjectWrapperActivity;

import core.BaseActivity;

import app.delegate.ContextAvailableInjector;

import dagger.hilt.internal.GeneratedComponentManager;

import app.util3.RxPlugins;

import dagger.hilt.android.internal.managers.b_2;

public abstract class BaseInjectActivity extends BaseActivity implements GeneratedComponentManager {
    private volatile b_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public BaseInjectActivity() {
        addOnContextAvailableListener(new ContextAvailableInjector(this, 14));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    /**
     * Double-checked locking: a volatile read, then a recheck under componentManagerLock, so
     * concurrent callers share one b_2.
     */
    public final b_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Called only from getComponentManager while holding the lock. A subclass override decides
     * which manager is built.
     */
    public b_2 createComponentManager() {
        return new b_2(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ActivityComponent component = (ActivityComponent) generatedComponent();
            SelectSubjectWrapperActivity activity = (SelectSubjectWrapperActivity) this;
            component.getClass();
        }
    }

    @Override
    public r1 getDefaultViewModelProviderFactory() {
        // The superclass factory is passed through RxPlugins.activityViewModelFactory instead of
        // being returned directly.
        return RxPlugins.activityViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
