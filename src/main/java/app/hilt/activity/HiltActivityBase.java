/*
 * Serves as the shared base for several wrapper activities and picks its behaviour from the
 * integer passed to the constructor. At construction it registers a ContextAvailableInjector with
 * a tag for the variant, and onCreate shows the container layout from FragmentHostBinding.
 * componentManager() lazily builds one b_2 and caches it, and generatedComponent() reads the
 * component from that manager. inject() casts the component and this activity to the types of the
 * variant and fills in presenter factories or helpers; the injected flag means only the first call
 * does any work.
 */
package app.hilt.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.r1;

import com.renrania.feature.alert.intent.AlertWrapperActivity;
import com.renrania.feature.exitform.screen.ExitFormWrapperActivity;
import com.renrania.feature.login.screens.intent.LoginWrapperActivity;
import com.renrania.id.activities.checkLogin.openedByIntent.CheckLoginFromIntentActivity;
import com.renrania.id.activities.orchestrator.OrchestratorActivity;

import app.delegate.ContextAvailableInjector;

import app.di.ApplicationComponent;
import app.di.CommCarePresenterFactory;
import app.di.LibRenraniaPresenterFactory;
import app.di.OdkPresenterFactory;
import app.di.CheckLoginPresenterFactory;
import com.renrania.clientapi.activities.commcare.CommCareActivity;
import com.renrania.clientapi.activities.libsimprints.LibRenraniaActivity;
import com.renrania.clientapi.activities.odk.OdkActivity;
import app.di.BaseActivityComponent;
import app.di.AppComponent;
import app.ui.binding.FragmentHostBinding;

import app.util3.RxPlugins;
import app.util3.OrchestratorHelper;

import checklogin.CheckLoginComponent;
import core.BaseActivity;
import exitform.ExitFormComponent;
import helpers.FlowHelpers;
import helpers.ContextHelper;
import hilt.GeneratedComponentProvider;
import jobs.JobService;
import login.LoginComponent;
import orchestrator.OrchestratorComponent;
import services.AppService;

public abstract class HiltActivityBase extends BaseActivity implements GeneratedComponentProvider {

    /**
     * Built at most once by componentManager(). It is volatile so that the unsynchronized null
     * check in the double-checked locking sees a fully built manager published by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.b_2 cachedComponentManager;
    /**
     * Monitor that guards creation of cachedComponentManager; it is final so every thread locks
     * the same object.
     */
    public final Object componentLock;
    /**
     * Set by the first inject() call, so later calls return without reading the component again.
     */
    public boolean injected;
    // Selects which of the wrapped activities this base serves
    public final int variant;

    /**
     * variant is assigned before registerContextListener() runs, because that method switches on
     * it; if the order were reversed, every subclass would get the tag for variant 0.
     */
    public HiltActivityBase(int variant) {
        this.componentLock = new Object();
        this.injected = false;
        this.variant = variant;
        registerContextListener();
    }

    /**
     * Each variant passes its own tag to ContextAvailableInjector; any value other than 0 to 3
     * falls through to the default tag 21.
     */
    public final void registerContextListener() {
        // Variants 5 to 7, which inject() handles, land in the default case and share tag 21 with
        // the orchestrator variant.
        switch (this.variant) {
            case 0:
                addOnContextAvailableListener(new ContextAvailableInjector(this, 7));
                return;
            case 1:
                addOnContextAvailableListener(new ContextAvailableInjector(this, 11));
                return;
            case 2:
                addOnContextAvailableListener(new ContextAvailableInjector(this, 13));
                return;
            case 3:
                addOnContextAvailableListener(new ContextAvailableInjector(this, 20));
                return;
            default:
                addOnContextAvailableListener(new ContextAvailableInjector(this, 21));
                return;
        }
    }

    /** Each activity of this base shows its screen in the container layout. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding object is dropped after this call, and only its root FrameLayout is kept as
        // the activity's content; super.onCreate runs first.
        setContentView(FragmentHostBinding.inflate(getLayoutInflater()).rootView);
    }

    /**
     * Every branch builds the same b_2 from this activity, so the variant does not change the
     * result; componentManager() calls it under the lock so that only one instance gets cached.
     */
    public final dagger.hilt.android.internal.managers.b_2 createComponentManager() {
        switch (this.variant) {
            case 0:
                return new dagger.hilt.android.internal.managers.b_2(this);
            case 1:
                return new dagger.hilt.android.internal.managers.b_2(this);
            case 2:
                return new dagger.hilt.android.internal.managers.b_2(this);
            case 3:
                return new dagger.hilt.android.internal.managers.b_2(this);
            default:
                return new dagger.hilt.android.internal.managers.b_2(this);
        }
    }

    /**
     * Uses double-checked locking. The first null test skips the lock once a manager is cached,
     * and the second test inside the lock stops two threads that both saw null from each building
     * one. All five branches run the same steps on the same field, so there is one manager per
     * activity whatever the variant.
     */
    public final dagger.hilt.android.internal.managers.b_2 componentManager() {
        switch (this.variant) {
            case 0:
                if (this.cachedComponentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.cachedComponentManager == null) {
                            this.cachedComponentManager = createComponentManager();
                        }
                    }
                }
                return this.cachedComponentManager;
            case 1:
                if (this.cachedComponentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.cachedComponentManager == null) {
                            this.cachedComponentManager = createComponentManager();
                        }
                    }
                }
                return this.cachedComponentManager;
            case 2:
                if (this.cachedComponentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.cachedComponentManager == null) {
                            this.cachedComponentManager = createComponentManager();
                        }
                    }
                }
                return this.cachedComponentManager;
            case 3:
                if (this.cachedComponentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.cachedComponentManager == null) {
                            this.cachedComponentManager = createComponentManager();
                        }
                    }
                }
                return this.cachedComponentManager;
            default:
                if (this.cachedComponentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.cachedComponentManager == null) {
                            this.cachedComponentManager = createComponentManager();
                        }
                    }
                }
                return this.cachedComponentManager;
        }
    }

    /**
     * Delegates to the cached manager, so repeated calls go through the same b_2. inject() casts
     * the returned object to the component type of the variant, so the manager must yield that
     * type for the subclass in use.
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
            case 3:
                return componentManager().generatedComponent();
            default:
                return componentManager().generatedComponent();
        }
    }

    /**
     * For every variant, passes this activity and the superclass factory to
     * RxPlugins.activityViewModelFactory and returns its result instead of the default.
     */
    @Override
    public final r1 getDefaultViewModelProviderFactory() {
        switch (this.variant) {
            case 0:
                return RxPlugins.activityViewModelFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return RxPlugins.activityViewModelFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return RxPlugins.activityViewModelFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return RxPlugins.activityViewModelFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return RxPlugins.activityViewModelFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Each branch casts this to one activity type, so the variant must match the concrete subclass
     * or a ClassCastException is thrown. Variants 0 to 2 inject no fields: getClass() on the
     * component throws NullPointerException if the component is null, and the cast of this fails
     * if the subclass is wrong. Variants 3 and 5 to 7 each set one presenter factory, and the
     * default branch sets two orchestrator fields.
     */
    public final void inject() {
        switch (this.variant) {
            case 0:
                if (!this.injected) {
                    // The flag is set before the component is read, so if a cast or lookup throws,
                    // injected stays true and a later call returns at once.
                    this.injected = true;
                    AlertComponent alertComponent = (AlertComponent) ((GeneratedComponentProvider) this).generatedComponent();
                    AlertWrapperActivity alertWrapperActivity = (AlertWrapperActivity) this;
                    alertComponent.getClass();
                    return;
                }
                return;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    ExitFormComponent exitFormComponent = (ExitFormComponent) ((GeneratedComponentProvider) this).generatedComponent();
                    ExitFormWrapperActivity exitFormWrapperActivity = (ExitFormWrapperActivity) this;
                    exitFormComponent.getClass();
                    return;
                }
                return;
            case 2:
                if (!this.injected) {
                    this.injected = true;
                    LoginComponent loginComponent = (LoginComponent) ((GeneratedComponentProvider) this).generatedComponent();
                    LoginWrapperActivity loginWrapperActivity = (LoginWrapperActivity) this;
                    loginComponent.getClass();
                    return;
                }
                return;
            case 3:
                if (!this.injected) {
                    this.injected = true;
                    // Treats the component as a BaseActivityComponent, takes the factory from its
                    // sharedProvider, and stores it as the presenterFactory of
                    // CheckLoginFromIntentActivity.
                    CheckLoginComponent checkLoginComponent = (CheckLoginComponent) ((GeneratedComponentProvider) this).generatedComponent();
                    ((CheckLoginFromIntentActivity) this).presenterFactory = (CheckLoginPresenterFactory) ((BaseActivityComponent) checkLoginComponent).sharedProvider.get();
                    return;
                }
                return;
            case 5:
                if (!this.injected) {
                    this.injected = true;
                    // Variants 5 to 7 are the client-API activities: each takes its presenter
                    // factory from its own provider of the activity component.
                    ApplicationComponent commCareComponent = ((BaseActivityComponent) ((GeneratedComponentProvider) this).generatedComponent()).activityComponent;
                    ((CommCareActivity) this).presenterFactory = (CommCarePresenterFactory) commCareComponent.firstProvider.get();
                    return;
                }
                return;
            case 6:
                if (!this.injected) {
                    this.injected = true;
                    ApplicationComponent libRenraniaComponent = ((BaseActivityComponent) ((GeneratedComponentProvider) this).generatedComponent()).activityComponent;
                    ((LibRenraniaActivity) this).libRenraniaPresenterFactory = (LibRenraniaPresenterFactory) libRenraniaComponent.secondProvider.get();
                    return;
                }
                return;
            case 7:
                if (!this.injected) {
                    this.injected = true;
                    ApplicationComponent odkComponent = ((BaseActivityComponent) ((GeneratedComponentProvider) this).generatedComponent()).activityComponent;
                    ((OdkActivity) this).presenterFactory = (OdkPresenterFactory) odkComponent.thirdProvider.get();
                    return;
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    // The default branch serves every variant other than 0 to 3 and 5 to 7, and casts
                    // this to OrchestratorActivity, so any other subclass using it fails with a
                    // ClassCastException.
                    OrchestratorComponent orchestratorComponent = (OrchestratorComponent) ((GeneratedComponentProvider) this).generatedComponent();
                    OrchestratorActivity orchestratorActivity = (OrchestratorActivity) this;
                    // The orchestrator wiring is built from the application-level component that
                    // the orchestrator component holds.
                    AppComponent appComponent = ((BaseActivityComponent) orchestratorComponent).appComponent;
                    // buildJobService() runs twice in this branch, once for the helper and once
                    // for the jobService field, so whether the two share one instance depends on
                    // AppComponent.
                    JobService jobService = appComponent.buildJobService();
                    Object sharedValue = ContextHelper.sharedValue;
                    Context appContext = appComponent.appModule.applicationContext;
                    FlowHelpers.checkNotNull(appContext);
                    ContextHelper contextHelper = new ContextHelper(appContext);
                    AppService appService = appComponent.buildAppService();
                    // OrchestratorHelper receives the job service, a new ContextHelper over the
                    // application context and the app service, in that argument order.
                    orchestratorActivity.orchestratorHelper = new OrchestratorHelper(jobService, contextHelper, appService);
                    orchestratorActivity.jobService = appComponent.buildJobService();
                    return;
                }
                return;
        }
    }
}
