/*
 * Hilt-style base fragment that builds its dependency component and injects each subclass once, on
 * attach. onAttach(Context) wraps the platform context in a fragment-bound wrapper and then calls
 * injectFragment. injectFragment asks componentManager() for the generated component, which it
 * creates lazily under a lock. It then switches on fragmentType, casts the component and this to
 * one screen's types, and sets that screen's fields. getContext and onGetLayoutInflater hand out
 * the wrapper rather than the raw context, and onAttach(Activity) rejects reattachment to a
 * different activity.
 */
package app.fragments

import alert.AlertComponent
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import appcomponents.FragmentComponentImpl
import authstore.AuthStore
import camerasupport.CameraOptions
import com.renrania.core.tools.time.TimeHelper
import com.renrania.face.capture.screens.confirmation.ConfirmationFragment
import com.renrania.face.capture.screens.livefeedback.LiveFeedbackFragment
import com.renrania.face.capture.screens.preparation.PreparationFragment
import com.renrania.face.configuration.screen.FaceConfigurationFragment
import com.renrania.face.matcher.screen.FaceMatchFragment
import com.renrania.feature.alert.screen.AlertFragment
import com.renrania.feature.consent.screens.consent.ConsentFragment
import com.renrania.feature.consent.screens.privacy.PrivacyNoticeFragment
import com.renrania.feature.dashboard.debug.DebugFragment
import com.renrania.feature.dashboard.logout.sync.LogoutSyncFragment
import com.renrania.feature.dashboard.logout.syncdecline.LogoutSyncDeclineFragment
import com.renrania.feature.dashboard.main.MainFragment
import com.renrania.feature.dashboard.main.dailyactivity.DailyActivityFragment
import com.renrania.feature.dashboard.main.projectdetails.ProjectDetailsFragment
import com.renrania.feature.dashboard.main.sync.SyncFragment
import com.renrania.feature.dashboard.requestlogin.RequestLoginFragment
import com.renrania.feature.dashboard.settings.fingerselection.FingerSelectionFragment
import com.renrania.feature.dashboard.settings.syncinfo.SyncInfoFragment
import com.renrania.feature.dashboard.settings.syncinfo.moduleselection.ModuleSelectionFragment
import com.renrania.feature.exitform.screen.ExitFormFragment
import com.renrania.feature.login.screens.form.LoginFormFragment
import com.renrania.feature.login.screens.qrscanner.QrScannerFragment
import consent.ConsentComponent
import coroutines.AppDispatchers
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dailyactivity.DailyActivityComponent
import dashboardmain.MainComponent
import dashboardsync.SyncComponent
import debug.DebugComponent
import checks.ProvisionChecks
import exitform.ExitFormComponent
import faceconfig.FaceConfigurationHelper
import faceconfiguration.FaceConfigurationComponent
import facematch.FaceMatchComponent
import fingerselection.FingerSelectionComponent
import app.support.SupportUtils
import app.checks.StateChecks
import lifecyclesupport.CameraHelper
import app.util3.RxPlugins
import livefeedback.LiveFeedbackComponent
import loginform.LoginFormComponent
import loginsupport.ServicesChecker
import logoutsync.LogoutSyncComponent
import logoutsyncdecline.LogoutSyncDeclineComponent
import moduleselection.ModuleSelectionComponent
import playservices.ServicesAvailability
import preparation.PreparationComponent
import privacy.PrivacyNoticeComponent
import projectdetails.ProjectDetailsComponent
import qranalysis.QrCodeAnalyzer
import qrdetection.QrCodeDetector
import qrscanner.QrScannerComponent
import requestlogin.RequestLoginComponent
import syncinfo.SyncInfoComponent

/**
 * Shared Hilt base of several screens; [fragmentType] selects which screen's dependencies are injected.
 */
@Suppress("DEPRECATION", "LeakingThis", "RedundantSuppression")
abstract class InjectableFragment(
    contentLayoutId: Int,
    @JvmField val fragmentType: Int
) : Fragment(contentLayoutId), GeneratedComponentManager<Any> {

    /**
     * Wrapper around the first attached context, despite its name. It is created once by
     * initFragmentComponentManager, returned by getContext, and compared against the activity in
     * onAttach(Activity).
     */
    @JvmField
    var fragmentComponentManager: ContextWrapper? = null

    /**
     * Read from SupportUtils when the wrapper is created. When false, getContext returns null
     * whenever the platform context is null; when true, it keeps returning the wrapper.
     */
    @JvmField
    var contextFixDisabled: Boolean = false

    /**
     * Volatile so a thread reading outside the lock in componentManager() sees a fully published
     * manager, which double-checked locking depends on.
     */
    @Volatile
    @JvmField
    var cachedComponentManager: FragmentComponentManager? = null

    /**
     * Monitor used only by componentManager() to serialize creation of the manager.
     */
    @JvmField
    val lock = Any()

    /**
     * Set before any cast or assignment runs, so injectFragment does its work at most once per
     * instance, even if a cast in it throws.
     */
    @JvmField
    var injected = false

    /**
     * Clones the platform inflater over a wrapper that points back to this fragment, so views
     * inflated from it carry a context tied to this fragment rather than the bare activity.
     */
    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        super.onGetLayoutInflater(savedInstanceState).let { it.cloneInContext(ViewComponentManager.FragmentContextWrapper(it, this)) }

    /**
     * Double-checked locking: the unlocked check skips the lock once a manager exists, and the
     * locked recheck ensures two racing threads create only one. The later non-null assertion
     * holds because this class never resets the field.
     */
    fun componentManager(): FragmentComponentManager {
        if (cachedComponentManager == null) {
            synchronized(lock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager()
                }
            }
        }
        return cachedComponentManager!!
    }

    /**
     * Every branch of injectFragment reaches the component through here, so the first injection
     * also triggers creation of the manager.
     */
    final override fun generatedComponent(): Any = componentManager().generatedComponent()

    /**
     * The factory returned by RxPlugins.wrapViewModelFactory replaces the platform default for
     * every ViewModelProvider that uses this fragment as owner.
     */
    final override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        RxPlugins.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory())

    /**
     * Before attach, the platform context is null and contextFixDisabled starts false, so this
     * returns null. Once attached, it creates the wrapper if needed and returns the wrapper
     * instead of the platform context.
     */
    final override fun getContext(): Context? {
        return if (super.getContext() == null && !contextFixDisabled)
            null
        else {
            initFragmentComponentManager()
            fragmentComponentManager
        }
    }

    /**
     * Called only from componentManager() while holding the lock.
     */
    fun createComponentManager(): FragmentComponentManager = FragmentComponentManager(this)

    /**
     * onAttach(Context) creates the wrapper only after its own super call returns, so on a first
     * attach the wrapper is still null and the check passes. On a later attach the wrapper must
     * resolve to the same activity, otherwise StateChecks fails with the message below.
     */
    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context = fragmentComponentManager
        StateChecks.checkState(
            context == null || FragmentComponentManager.findActivity(context) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
    }

    /**
     * The null guard keeps the first base context for the life of the instance. A later attach
     * reuses that wrapper, which is why onAttach(Activity) verifies the activity.
     */
    fun initFragmentComponentManager() {
        if (fragmentComponentManager == null) {
            val context = super.getContext()
            fragmentComponentManager = ViewComponentManager.FragmentContextWrapper(context, this)
            contextFixDisabled = SupportUtils.isContextFixDisabled(super.getContext())
        }
    }

    /**
     * Order matters: super first so the platform context exists, then the wrapper, then injection,
     * which needs the component built from this fragment.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        initFragmentComponentManager()
        injectFragment()
    }

    /**
     * Each branch casts both the component and this, so a subclass whose fragmentType doesn't
     * match its class fails with ClassCastException. Because injected is already true at that
     * point, the failed injection is never retried.
     */
    fun injectFragment() {
        if (!injected) {
            injected = true
            // Most screens' injectors only verify the component and fragment types.
            when (fragmentType) {
                // ConfirmationFragment gets its TimeHelper from the singleton component's
                // provider, cast to the concrete type.
                0 -> {
                    val component = generatedComponent() as ConfirmationComponent
                    (this as ConfirmationFragment).timeHelper =
                        (component as FragmentComponentImpl).singletonComponent.timeHelperProvider.get() as TimeHelper
                }
                1 -> {
                    generatedComponent() as LiveFeedbackComponent
                    this as LiveFeedbackFragment
                }
                // Same TimeHelper wiring as type 0, here for PreparationFragment.
                2 -> {
                    val component = generatedComponent() as PreparationComponent
                    (this as PreparationFragment).timeHelper =
                        (component as FragmentComponentImpl).singletonComponent.timeHelperProvider.get() as TimeHelper
                }
                // The component cast is kept, but the helper is a fresh FaceConfigurationHelper
                // built per injection, not one taken from the component.
                3 -> {
                    val component = generatedComponent() as FaceConfigurationComponent
                    val fragment = this as FaceConfigurationFragment
                    component as FragmentComponentImpl
                    fragment.configurationHelper = FaceConfigurationHelper()
                }
                4 -> {
                    generatedComponent() as FaceMatchComponent
                    this as FaceMatchFragment
                }
                5 -> {
                    generatedComponent() as AlertComponent
                    this as AlertFragment
                }
                6 -> {
                    generatedComponent() as ConsentComponent
                    this as ConsentFragment
                }
                7 -> {
                    generatedComponent() as PrivacyNoticeComponent
                    this as PrivacyNoticeFragment
                }
                // DebugFragment gathers six collaborators from the singleton component.
                // recordRepository comes through a static accessor that takes the component as its
                // argument.
                8 -> {
                    val component = generatedComponent() as DebugComponent
                    val fragment = this as DebugFragment
                    val singletonComponent = (component as FragmentComponentImpl).singletonComponent
                    fragment.syncManager = singletonComponent.syncManager()
                    fragment.syncScheduler = singletonComponent.syncScheduler()
                    fragment.configManager = singletonComponent.configManager()
                    fragment.recordRepository = appcomponents.SingletonComponentImpl.recordRepository(singletonComponent)
                    fragment.authStore = singletonComponent.authStoreProvider.get() as AuthStore
                    fragment.eventRepository = singletonComponent.eventRepository()
                    // The dispatcher comes from AppDispatchers rather than the component, so
                    // ProvisionChecks validates it before it is assigned.
                    val dispatcher = AppDispatchers.default
                    ProvisionChecks.checkProvided(dispatcher)
                    fragment.dispatcher = dispatcher
                }
                9 -> {
                    generatedComponent() as LogoutSyncComponent
                    this as LogoutSyncFragment
                }
                10 -> {
                    generatedComponent() as LogoutSyncDeclineComponent
                    this as LogoutSyncDeclineFragment
                }
                11 -> {
                    generatedComponent() as MainComponent
                    this as MainFragment
                }
                12 -> {
                    generatedComponent() as DailyActivityComponent
                    this as DailyActivityFragment
                }
                13 -> {
                    generatedComponent() as ProjectDetailsComponent
                    this as ProjectDetailsFragment
                }
                14 -> {
                    generatedComponent() as SyncComponent
                    this as SyncFragment
                }
                // RequestLoginFragment gets its session, user-activity and config managers from
                // the singleton component.
                15 -> {
                    val component = generatedComponent() as RequestLoginComponent
                    val fragment = this as RequestLoginFragment
                    val singletonComponent = (component as FragmentComponentImpl).singletonComponent
                    fragment.sessionManager = singletonComponent.sessionManager()
                    fragment.userActivityManager = singletonComponent.userActivityManager()
                    fragment.configManager = singletonComponent.configManager()
                }
                16 -> {
                    generatedComponent() as FingerSelectionComponent
                    this as FingerSelectionFragment
                }
                17 -> {
                    generatedComponent() as SyncInfoComponent
                    this as SyncInfoFragment
                }
                18 -> {
                    generatedComponent() as ModuleSelectionComponent
                    this as ModuleSelectionFragment
                }
                19 -> {
                    generatedComponent() as ExitFormComponent
                    this as ExitFormFragment
                }
                // The login form's servicesChecker is a new ServicesChecker per injection.
                20 -> {
                    val component = generatedComponent() as LoginFormComponent
                    val fragment = this as LoginFormFragment
                    component as FragmentComponentImpl
                    val availability: ServicesAvailability = ServicesAvailability.instance
                    fragment.servicesChecker = ServicesChecker()
                }
                else -> {
                    val component = generatedComponent() as QrScannerComponent
                    val fragment = this as QrScannerFragment
                    // The camera helper is built on the application context rather than this
                    // fragment's wrapper, which is checked before use.
                    val context: Context =
                        (component as FragmentComponentImpl).singletonComponent.applicationContextModule.applicationContext
                    ProvisionChecks.checkProvided(context)
                    // CameraOptions uses its no-argument defaults.
                    val options = CameraOptions()
                    fragment.cameraHelper = CameraHelper(context, options)
                    val qrCodeDetector = QrCodeDetector(11)
                    val dispatcher = AppDispatchers.io
                    ProvisionChecks.checkProvided(dispatcher)
                    // The analyzer pairs a new detector with the I/O dispatcher, which is checked
                    // like the context above.
                    fragment.qrCodeAnalyzer = QrCodeAnalyzer(qrCodeDetector, dispatcher)
                }
            }
        }
    }
}
