/*
 * Base activity whose integer variant picks one of four fingerprint activities, for which it
 * lazily builds a single Hilt activity component manager and performs field injection. The
 * constructor registers a context-available listener tagged with a per-variant code. inject
 * obtains the component through generatedComponent, which goes through componentManager to the
 * double-checked lazy manager. The manager field and lock are shared by every variant, and the
 * injected flag stops injection from repeating on one instance.
 */
package app.fingerprint.ui;

import androidx.lifecycle.ViewModelProvider;

import core.BaseActivity;
import clients.ApiClientProvider;
import connect.ConnectScannerActivityInjector;
import di.ActivityComponentImpl;
import di.AppModule;
import hilt.GeneratedComponentProvider;
import matching.MatchingActivityInjector;
import orchestrator.OrchestratorActivityInjector;
import app.util3.RxPlugins;

import com.renrania.fingerprint.activities.collect.CollectFingerprintsActivity;
import com.renrania.fingerprint.activities.connect.ConnectScannerActivity;
import com.renrania.fingerprint.activities.matching.MatchingActivity;
import com.renrania.fingerprint.activities.orchestrator.OrchestratorActivity;

// Hilt base shared by four activities; the variant selects which activity gets injected.
public abstract class MultiVariantHiltActivity extends BaseActivity implements GeneratedComponentProvider {

    /**
     * Lazily created manager; volatile so the unlocked null check in the double-checked getters
     * sees an instance fully published by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager manager;
    /**
     * Fixed at construction: 0 collect fingerprints, 1 connect scanner, 2 matching, any other
     * value orchestrator.
     */
    public final int variant;
    /**
     * Monitor guarding creation of manager so concurrent first calls build it at most once.
     */
    public final Object lock = new Object();
    /**
     * Set by the first inject call so every later call returns at once.
     */
    public boolean injected = false;

    /**
     * The variant is stored before registering because registerContextListener switches on it;
     * every branch ends in the same registration call.
     */
    public MultiVariantHiltActivity(int variant) {
        this.variant = variant;
        if (variant != 1) {
            if (variant != 2) {
                if (variant != 3) {
                    registerContextListener();
                    return;
                }
                registerContextListener();
                return;
            }
            registerContextListener();
            return;
        }
        registerContextListener();
    }

    /**
     * Double-checked creation for variant 1: the outer check skips locking once the manager
     * exists, and the inner check under the lock stops a thread that waited from building a second
     * one.
     */
    private final dagger.hilt.android.internal.managers.ActivityComponentManager createOrGetManager() {
        if (this.manager == null) {
            synchronized (this.lock) {
                try {
                    if (this.manager == null) {
                        this.manager = createComponentManager();
                    }
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        return this.manager;
    }

    /**
     * Same double-checked creation as above, used by componentManager for variant 2.
     */
    private final dagger.hilt.android.internal.managers.ActivityComponentManager createOrGetManagerSecond() {
        if (this.manager == null) {
            synchronized (this.lock) {
                try {
                    if (this.manager == null) {
                        this.manager = createComponentManager();
                    }
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        return this.manager;
    }

    /**
     * Same double-checked creation again, used by componentManager for any variant other than 0, 1
     * or 2.
     */
    private final dagger.hilt.android.internal.managers.ActivityComponentManager createOrGetManagerThird() {
        if (this.manager == null) {
            synchronized (this.lock) {
                try {
                    if (this.manager == null) {
                        this.manager = createComponentManager();
                    }
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        return this.manager;
    }

    /**
     * Returns the Hilt component from the shared manager, creating the manager on first use; every
     * variant takes the same path.
     */
    @Override
    public final Object generatedComponent() {
        switch (this.variant) {
            case 0:
                return componentManager().generatedComponent();
            case 1:
                return componentManager().generatedComponent();
            case 2:
                return componentManager().generatedComponent();
            default:
                return componentManager().generatedComponent();
        }
    }

    /**
     * Wraps the superclass's default view-model factory through
     * RxPlugins.activityViewModelFactory, identically for every variant.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.variant) {
            case 0:
                return RxPlugins.activityViewModelFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return RxPlugins.activityViewModelFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return RxPlugins.activityViewModelFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return RxPlugins.activityViewModelFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Casts the generated component to the variant's injector and this to the variant's activity,
     * so a variant that does not match the real activity class throws ClassCastException. Only
     * variant 0 assigns a field; the other branches just perform the casts.
     */
    public final void inject() {
        if (this.injected) {
            return;
        }
        // Set before the switch so a re-entrant or later call never injects twice.
        this.injected = true;
        switch (this.variant) {
            case 0:
                CollectFingerprintsActivityInjector collectInjector = (CollectFingerprintsActivityInjector) generatedComponent();
                CollectFingerprintsActivity collectFingerprintsActivity = (CollectFingerprintsActivity) this;
                // Reaches the AppModule by casting the injector to its concrete component class,
                // so this needs the generated component to be an ActivityComponentImpl.
                AppModule appModule = ((ActivityComponentImpl) collectInjector).appModule;
                // The collect activity receives a provider built from the API clients of that
                // module.
                collectFingerprintsActivity.apiClientProvider = new ApiClientProvider(appModule.buildApiClients());
                return;
            case 1:
                ConnectScannerActivityInjector connectInjector = (ConnectScannerActivityInjector) generatedComponent();
                ConnectScannerActivity connectScannerActivity = (ConnectScannerActivity) this;
                return;
            case 2:
                MatchingActivityInjector matchingInjector = (MatchingActivityInjector) generatedComponent();
                MatchingActivity matchingActivity = (MatchingActivity) this;
                return;
            default:
                OrchestratorActivityInjector orchestratorInjector = (OrchestratorActivityInjector) generatedComponent();
                OrchestratorActivity orchestratorActivity = (OrchestratorActivity) this;
                return;
        }
    }

    /**
     * Builds a fresh manager bound to this activity each time it is called; componentManager is
     * what keeps a single instance.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        switch (this.variant) {
            case 0:
                return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
            case 1:
                return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
            case 2:
                return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
            default:
                return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
        }
    }

    /**
     * Variant 0 does the double-checked creation inline and the others delegate to the equivalent
     * helpers, so all variants end up sharing one manager field and lock.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        switch (this.variant) {
            case 0:
                if (this.manager == null) {
                    synchronized (this.lock) {
                        try {
                            if (this.manager == null) {
                                this.manager = createComponentManager();
                            }
                        } finally {
                        }
                    }
                }
                return this.manager;
            case 1:
                return createOrGetManager();
            case 2:
                return createOrGetManagerSecond();
            default:
                return createOrGetManagerThird();
        }
    }

    /**
     * The listener code differs per variant: 16 for variant 0, 17 for 1, 18 for 2 and 19
     * otherwise, so variant 5, for example, registers 19.
     */
    public final void registerContextListener() {
        switch (this.variant) {
            case 0:
                addOnContextAvailableListener(new app.delegate.ContextAvailableInjector(this, 16));
                break;
            case 1:
                addOnContextAvailableListener(new app.delegate.ContextAvailableInjector(this, 17));
                break;
            case 2:
                addOnContextAvailableListener(new app.delegate.ContextAvailableInjector(this, 18));
                break;
            default:
                addOnContextAvailableListener(new app.delegate.ContextAvailableInjector(this, 19));
                break;
        }
    }
}
