/*
 * Bundles many unrelated deferred operations into one function object: each instance holds a
 * target and an integer case, and calling it runs the code chosen by that case against the target,
 * cast to the type that case expects. invoke is the single entry point. Side-effect cases go
 * through runAction and yield Unit, text cases go through asString, and list cases go through
 * asList. Any case a method does not name falls into that method's else branch, so caseId and
 * target type must match or a cast throws ClassCastException. Instances hold only their two
 * constructor values, though case 0 touches state shared by all FileDataStore instances.
 */
package state

import actions.ActionSupport
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import com.renrania.core.tools.time.TimeHelper
import androidx.lifecycle.k_2
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.NavHostFragment
import androidx.room.SharedSQLiteStatement
import appinfo.AppInfoProvider
import bytes.Endianness
import checklogin.CheckLoginFromIntentPresenter
import com.google.android.gms.tasks.CancellationTokenSource
import com.renrania.clientapi.activities.commcare.CommCareActivity
import com.renrania.clientapi.activities.libsimprints.LibRenraniaActivity
import com.renrania.clientapi.activities.odk.OdkActivity
import com.renrania.feature.dashboard.settings.SettingsFragment
import com.renrania.feature.dashboard.settings.fingerselection.FingerSelectionFragment
import com.renrania.fingerprint.activities.connect.issues.ota.OtaFragment
import com.renrania.fingerprint.activities.matching.MatchingActivity
import com.renrania.fingerprint.infra.scanner.v2.exceptions.ota.OtaFailedException
import com.renrania.id.R
import com.renrania.id.activities.checkLogin.openedByIntent.CheckLoginFromIntentActivity
import com.renrania.infra.eventsync.status.down.domain.EventDownSyncOperation
import com.renrania.infra.eventsync.status.down.domain.EventDownSyncScope
import com.renrania.infra.eventsync.status.up.domain.EventUpSyncScope
import com.renrania.infra.eventsync.sync.down.workers.EventDownSyncCountWorker
import com.renrania.infra.eventsync.sync.down.workers.EventDownSyncDownloaderWorker
import com.renrania.infra.eventsync.sync.up.workers.EventUpSyncCountWorker
import commcare.CommCareAction
import commcare.CommCareFollowUpAction
import commcare.CommCarePresenter
import connect.ConnectStep
import connect.ConnectTask
import connection.TlsConnection
import conversions.Conversions
import coroutines.DispatcherProvider
import coroutines.ScopeBuilder
import device.DeviceManager
import app.di.ApplicationComponent
import app.di.CommCarePresenterFactory
import app.di.LibRenraniaPresenterFactory
import app.di.OdkPresenterFactory
import app.di.CheckLoginPresenterFactory
import app.disposable.Disposable
import disposal.DisposedMarker
import hashing.HashedObject
import helpers.FlowHelpers
import idprovider.IdProvider
import ids.IdSource
import json.JsonHelper
import app.result.ExtendedResultState
import libsimprints.LibRenraniaPresenter
import app.result.ResultState
import logging.Logger as Logger2
import matching.MatchingDefaults
import navigation.FragmentScope
import navigation.NavBackStackEntryState
import navigation.NavControllerViewModel
import navigation.NavHostController
import navigation.NavInflater
import navigators.DialogFragmentNavigator
import navigators.FragmentNavigator
import network.ConnectivityProvider
import network.ConnectivityTracker
import odk.OdkPresenter
import ota.FirmwareChunk
import otaui.OtaCompleteTask
import requests.CaptureRequestBuilder
import requests.RequestAction
import scanner.ScannerSession
import settings.SettingsEvent
import sqlite.DatabaseOpenHelper
import sqlite.LazyOpenHelper
import app.ack.AckCode
import stm.StmResponse
import util.ByteChunks
import util.ScopedFactory
import androidx.lifecycle.ViewModelProvider
import app.di.AppComponent
import app.util3.StateHolder
import java.io.File
import java.security.cert.X509Certificate
import java.util.Timer
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference

/**
 * Deferred work for many call sites: [caseId] selects the work, [target] is what it runs on.
 */
class DeferredAction(
    val target: Any?,
    val caseId: Int,
) : () -> Any? {

    /**
     * Runs the side-effect cases and returns nothing. invoke sends cases 1, 10, 12, 13, 14, 17 and
     * 27 here, and every case not listed below, 27 included, takes the else branch that treats the
     * target as an AtomicReference.
     */
    fun runAction() {
        when (caseId) {
            1 -> (target as k_2).m = null
            10 -> {
                val fragment = target as SettingsFragment
                fragment.viewModel.events.send(SettingsEvent.Refresh)
                fragment.dialog.show()
            }
            12 -> (target as CancellationTokenSource).cancel()
            13 -> {
                val fragment: OtaFragment = target as OtaFragment
                // Shows the completion text first, then after the timeHelper read hands the
                // fragment to OtaCompleteTask.
                fragment.binding.statusText.setText(fragment.getString(R.string.update_complete))
                // Reading the lateinit property fails fast when it was never injected
                fragment.timeHelper
                // A new Timer runs the task once on its own background thread after 1200 ms, so
                // OtaCompleteTask does not run on the caller's thread.
                Timer().schedule(OtaCompleteTask(fragment), 1200L)
            }
            14 -> {
                val matchingActivity: MatchingActivity = target as MatchingActivity
                // Starts the matching flow through the activity's result launcher with
                // MatchingDefaults.INITIAL wrapped and built by ActionSupport; the outcome arrives
                // in the launcher's callback, not here.
                matchingActivity.resultLauncher.launch(ActionSupport.build(ActionSupport.wrap(MatchingDefaults.INITIAL)))
            }
            17 -> {
                val response = target as StmResponse
                // Only an ACK passes silently; any other code aborts by throwing, and the
                // exception propagates to whoever invoked this action.
                if (response.code != AckCode.ACK) {
                    throw OtaFailedException("Received NACK response during STM OTA")
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val previous = (target as AtomicReference<Any?>).getAndSet(DisposedMarker.INSTANCE) as Disposable?
                if (previous != null) {
                    previous.dispose()
                }
            }
        }
    }

    /**
     * Case 15 asks the IdSource's provider for its id. Every other caseId, including 21 from
     * invoke, turns the target's bytes into a name-based UUID, so the same bytes always give the
     * same string.
     */
    fun asString(): String = when (caseId) {
        15 -> ((target as IdSource).provider as IdProvider).id()
        else -> UUID.nameUUIDFromBytes((target as HashedObject).bytes).toString()
    }

    /**
     * Entry point of the function object. It returns the case's product, or Unit for the cases
     * routed to runAction; unknown caseIds go to asList and so reach its TLS branch.
     */
    override operator fun invoke(): Any? = when (caseId) {

        0 -> {
            val dataStore = target as FileDataStore
            val file: File = dataStore.produceFile()
            val absolutePath = file.absolutePath
            // The lock makes the check and the add one step across all FileDataStore instances, so
            // two stores opening the same path at once cannot both pass.
            synchronized(FileDataStore.activeFilesLock) {
                val activeFiles = FileDataStore.activeFiles
                // A path already in the set makes check throw IllegalStateException, and the path
                // is never added twice.
                check(!activeFiles.contains(absolutePath)) {
                    "There are multiple DataStores active for the same file: " + file + ". You should " +
                            "either maintain your DataStore as a singleton or confirm that there is no two DataStore's " +
                            "active on the same file (by confirming that the scope is cancelled)."
                }
                activeFiles.add(absolutePath)
            }
            file
        }
        1 -> runAction()
        2 -> FlowHelpers.fromOwner(target as ViewModelStoreOwner)
        3 -> {
            val navController = target as FragmentScope
            // Builds a fresh inflater from the scope's context and navigator provider on each
            // call.
            NavInflater(navController.context, navController.navigatorProvider)
        }
        4 -> {
            // Creates and wires a navigation controller for the host fragment in a fixed order:
            // lifecycle, view model store, navigators, restored state, saved-state providers and
            // finally the graph.
            val navHostFragment: NavHostFragment = target as NavHostFragment
            // The fragment must be attached, otherwise its context is null and this throws before
            // anything is created.
            val context: Context = navHostFragment.context ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
            val navController: FragmentScope = NavHostController(context)
            // When the controller follows another lifecycle owner, the shared observer is removed
            // from the old owner's lifecycle first so it is not registered twice, then added to
            // the fragment's lifecycle.
            if (navHostFragment != navController.lifecycleOwner) {
                val owner = navController.lifecycleOwner
                val observer = navController.lifecycleObserver
                if (owner != null) {
                    val lifecycle = owner.lifecycle
                    if (lifecycle != null) {
                        lifecycle.removeObserver(observer)
                    }
                }
                navController.lifecycleOwner = navHostFragment
                navHostFragment.lifecycle.addObserver(observer)
            }
            val viewModelStore = navHostFragment.viewModelStore
            val viewModel = navController.viewModel
            val factory = NavControllerViewModel.FACTORY
            // Replacing the view model is allowed only while the back queue is empty, so this step
            // must run before setGraph below; otherwise check throws IllegalStateException.
            if (viewModel != ViewModelProvider(viewModelStore, factory).get(NavControllerViewModel::class.java)) {
                check(navController.backQueue.isEmpty()) {
                    "ViewModelStore should be set before setGraph call"
                }
                navController.viewModel = ViewModelProvider(viewModelStore, factory).get(NavControllerViewModel::class.java)
            }

            val navigatorProvider = navController.navigatorProvider
            navigatorProvider.addNavigator(DialogFragmentNavigator(navHostFragment.requireContext(), navHostFragment.childFragmentManager))
            // Fragment destinations go into the host fragment's own id; an id of 0 or View.NO_ID
            // falls back to R.id.nav_host_fragment_container.
            navigatorProvider.addNavigator(FragmentNavigator(navHostFragment.requireContext(), navHostFragment.childFragmentManager, if (navHostFragment.id != 0 && navHostFragment.id != View.NO_ID) navHostFragment.id else R.id.nav_host_fragment_container))

            // Saved state exists only when the fragment is recreated; on a first launch this is
            // null and the whole restore block is skipped.
            val navState: Bundle? = navHostFragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
            if (navState != null) {
                navState.classLoader = navController.context.classLoader
                navController.navigatorStateToRestore = navState.getBundle("android-support-nav:controller:navigatorState")
                navController.backStackToRestore = navState.getParcelableArray("android-support-nav:controller:backStack")
                val backStackStates = navController.backStackStates
                // Cleared before refilling so states from an earlier restore do not mix with the
                // saved ones.
                backStackStates.clear()
                val backStackDestIds = navState.getIntArray("android-support-nav:controller:backStackDestIds")
                val backStackIds = navState.getStringArrayList("android-support-nav:controller:backStackIds")
                // Destination ids and back-stack ids are paired by index, so the id list must be
                // at least as long as the destination array. For example, destIds [5, 9] with ids
                // [a, b] maps 5 to a and 9 to b; if either is missing, nothing is mapped.
                if (backStackDestIds != null && backStackIds != null) {
                    backStackDestIds.forEachIndexed { index: Int, destId: Int ->
                        navController.backStackMap[destId] = backStackIds[index]
                    }
                }
                val backStackStateIds = navState.getStringArrayList("android-support-nav:controller:backStackStates")
                if (backStackStateIds != null) {
                    for (id in backStackStateIds) {
                        // Each saved back stack sits under its own key suffixed with the id. An id
                        // whose array is missing is skipped, and each entry must be a
                        // NavBackStackEntryState or the cast throws.
                        val states = navState.getParcelableArray("android-support-nav:controller:backStackStates:$id")
                        if (states != null) {
                            val deque = ArrayDeque<NavBackStackEntryState>(states.size)
                            for (state in states) {
                                deque.add(state as NavBackStackEntryState)
                            }
                            backStackStates[id] = deque
                        }
                    }
                }
                navController.deepLinkHandled = navState.getBoolean("android-support-nav:controller:deepLinkHandled")
            }
            // The providers registered here write under the same keys consumed above, so
            // controller state and graph id can be restored again after the next recreation.
            navHostFragment.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:navControllerState", androidx.activity.d_2(navController, 3))
            val graphState: Bundle? = navHostFragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
            if (graphState != null) {
                // A restored graph id takes precedence over the fragment arguments, because the
                // arguments are read below only when graphId is still 0.
                navHostFragment.graphId = graphState.getInt("android-support-nav:fragment:graphId")
            }
            navHostFragment.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:graphId", androidx.activity.d_2(navHostFragment, 4))

            val graphId: Int = navHostFragment.graphId
            // A nonzero graphId inflates and sets the graph at once. With 0, the arguments supply
            // the graph id and start destination arguments; if they give no id either, no graph is
            // set and the controller is returned without one.
            if (graphId != 0) {
                navController.setGraph(navController.navInflater.inflate(graphId), null)
            } else {
                var startId: Int = 0
                var startDestinationArgs: Bundle? = null
                val startGraphId: Bundle? = navHostFragment.arguments
                if (startGraphId != null) {
                    startId = startGraphId.getInt("android-support-nav:fragment:graphId")
                }
                if (startGraphId != null) {
                    startDestinationArgs = startGraphId.getBundle("android-support-nav:fragment:startDestinationArgs")
                }
                if (startId != 0) {
                    navController.setGraph(startId, startDestinationArgs)
                }
            }

            navController
        }
        // Asks the statement for a newly created statement each time this runs.
        5 -> (target as SharedSQLiteStatement).createNewStatement()
        6 -> {
            val frameworkOpenHelper: LazyOpenHelper = target as LazyOpenHelper
            // The no-backup directory is used only when the database has a name and the flag is
            // set; the name is then resolved to an absolute path there, otherwise it is passed as
            // is, null included.
            val helper: SQLiteOpenHelper = if (frameworkOpenHelper.name != null && frameworkOpenHelper.useNoBackupDirectory) {
                val file = File(frameworkOpenHelper.context.noBackupFilesDir, frameworkOpenHelper.name)
                DatabaseOpenHelper(
                    frameworkOpenHelper.context, file.absolutePath, CaptureRequestBuilder(null),
                    frameworkOpenHelper.callback, frameworkOpenHelper.allowDataLossOnRecovery
                )
            } else {
                DatabaseOpenHelper(
                    frameworkOpenHelper.context, frameworkOpenHelper.name, CaptureRequestBuilder(null),
                    frameworkOpenHelper.callback, frameworkOpenHelper.allowDataLossOnRecovery
                )
            }
            // Write-ahead logging is applied to whichever helper was built, so both branches get
            // the same setting.
            helper.apply {
                setWriteAheadLoggingEnabled(frameworkOpenHelper.writeAheadLoggingEnabled)
            }
        }
        7 -> {
            val commCareActivity: CommCareActivity = target as CommCareActivity
            val presenterFactoryCC: CommCarePresenterFactory = commCareActivity.presenterFactory
            // Maps the launching intent's action to a CommCare action; any other or missing action
            // becomes CommCareAction.Invalid rather than failing here.
            val commCareAction: ActionSupport = when (commCareActivity.intent.action) {
                "com.renrania.commcare.REGISTER" -> CommCareAction.Register
                "com.renrania.commcare.IDENTIFY" -> CommCareAction.Identify
                "com.renrania.commcare.VERIFY" -> CommCareAction.Verify
                "com.renrania.commcare.CONFIRM_IDENTITY" -> CommCareFollowUpAction.ConfirmIdentity
                else -> CommCareAction.Invalid
            }
            // Each presenter gets its own new coroutine scope on the default dispatcher.
            val scope = ScopeBuilder.create(DispatcherProvider.defaultDispatcher)
            val component = presenterFactoryCC.provider
            val sessionEventsManager = ApplicationComponent.clientSessionEventsManager(component.activityComponent as ApplicationComponent)
            val activityComponent = component.activityComponent as ApplicationComponent
            val context = activityComponent.appComponent.appModule.context
            // Fails at once when the app module has no context, before DeviceManager is built from
            // it.
            FlowHelpers.checkNotNull(context)
            val appComponent = component.appComponent
            CommCarePresenter(
                commCareActivity,
                commCareAction,
                sessionEventsManager,
                DeviceManager(context),
                appComponent.jsonHelperProvider.get(),
                appComponent.eventRepository(),
                activityComponent.configManager(),
                appComponent.sessionManager(),
                appComponent.dispatcher(),
                scope
            )
        }
        8 -> {
            val libRenraniaActivity: LibRenraniaActivity = target as LibRenraniaActivity
            val presenterFactoryLS: LibRenraniaPresenterFactory = libRenraniaActivity.libRenraniaPresenterFactory
            // Any action not listed, a null action included, maps to ResultState.GAMMA.
            val libRenraniaAction: RequestAction = when (libRenraniaActivity.intent.action) {
                "com.renrania.id.REGISTER_LAST_BIOMETRICS" -> ExtendedResultState.INACTIVE
                "com.renrania.id.REGISTER" -> ResultState.ALPHA
                "com.renrania.id.VERIFY" -> ResultState.DELTA
                "com.renrania.id.IDENTIFY" -> ResultState.BETA
                "com.renrania.id.CONFIRM_IDENTITY" -> ExtendedResultState.ACTIVE
                else -> ResultState.GAMMA
            }
            val component = presenterFactoryLS.provider
            val appComponent = component.appComponent
            LibRenraniaPresenter(
                libRenraniaActivity,
                libRenraniaAction,
                ApplicationComponent.clientSessionEventsManager(component.activityComponent as ApplicationComponent),
                appComponent.sessionManager(),
                (component.activityComponent as ApplicationComponent).configManager(),
                appComponent.eventRepository(),
                appComponent.jsonHelperProvider.get(),
                appComponent.dispatcher()
            )
        }
        9 -> {
            val odkActivity: OdkActivity = target as OdkActivity
            val presenterFactoryODK: OdkPresenterFactory = odkActivity.presenterFactory
            // Unlike the CommCare and LibRenrania branches, the ODK activity works out its own
            // action.
            val odkAction = odkActivity.odkAction()
            val component = presenterFactoryODK.provider
            val appComponent = component.appComponent
            OdkPresenter(
                odkActivity,
                odkAction,
                ApplicationComponent.clientSessionEventsManager(component.activityComponent as ApplicationComponent),
                appComponent.sessionManager(),
                appComponent.dispatcher()
            )
        }
        10 -> runAction()
        11 -> asList()
        12 -> runAction()
        13 -> runAction()
        14 -> runAction()
        15 -> asString()
        16 -> asList()
        17 -> runAction()
        // Cases 18 and 19 ignore the target and build a new object on every call.
        18 -> ConnectTask(ConnectStep.INITIAL_CONNECT)
        19 -> ScannerSession()
        20 -> {
            val checkLoginFromIntentActivity: CheckLoginFromIntentActivity = target as CheckLoginFromIntentActivity
            val presenter: CheckLoginPresenterFactory = checkLoginFromIntentActivity.presenterFactory
            val component = presenter.provider
            val activityComponent = component.activityComponent as ApplicationComponent
            val appComponent = component.appComponent
            val deviceId = appComponent.getDeviceId()
            val authStore = appComponent.authStore()
            val securityState = appComponent.securityStateProvider.get()
            val eventRepository = appComponent.eventRepository()
            val networkUtils = appComponent.networkUtilsProvider.get()
            val appScope = AppComponent.buildIoScope()
            val defaultDispatcher = DispatcherProvider.defaultDispatcher
            FlowHelpers.checkNotNull(defaultDispatcher)
            // Some dependencies go through the constructor and the rest are assigned in apply
            // right after, so all of them are set before the presenter is returned.
            CheckLoginFromIntentPresenter(
                checkLoginFromIntentActivity, deviceId, authStore, securityState,
                eventRepository, networkUtils, appScope, defaultDispatcher
            ).apply {
                val injector = activityComponent.appComponent
                dispatcher = injector.dispatcher()
                // The provider's value is cast to TimeHelper, so any other type throws
                // ClassCastException.
                timeHelper = injector.timeHelperProvider.get() as TimeHelper
                loginInfoManager = injector.loginInfoManager()
                sessionManager = injector.sessionManager()
                val configRepository = injector.configRepository()
                val context = injector.appModule.context
                FlowHelpers.checkNotNull(context)
                configLoader = ScopedFactory(configRepository, AppInfoProvider(context), injector.dispatcher())
                eventSyncManager = ApplicationComponent.eventSyncManager(injector)
            }
        }
        21 -> asString()
        22 -> {
            val eventCountWorker: EventDownSyncCountWorker = target as EventDownSyncCountWorker
            // A missing input key throws IllegalArgumentException before any logging or parsing;
            // malformed JSON fails inside readValue instead.
            val countDownJson = eventCountWorker.inputData.getString("INPUT_COUNT_WORKER_DOWN")
                ?: throw IllegalArgumentException("input required")
            Logger2.instance.log("Received $countDownJson")
            JsonHelper.objectMapper().readValue(countDownJson, EventDownSyncScope::class.java)
        }
        23 -> {
            val eventDownSyncDownloaderWorker: EventDownSyncDownloaderWorker = target as EventDownSyncDownloaderWorker
            val downSyncOperationJson = eventDownSyncDownloaderWorker.inputData.getString("INPUT_DOWN_SYNC_OPS")
                ?: throw IllegalArgumentException("input required")
            // Same input rule as case 22, but with no log line.
            JsonHelper.objectMapper().readValue(downSyncOperationJson, EventDownSyncOperation::class.java)
        }
        24 -> {
            val eventUpCountWorker = target as EventUpSyncCountWorker
            val countUpJson = eventUpCountWorker.inputData.getString("INPUT_COUNT_WORKER_UP")
                ?: throw IllegalArgumentException("input required")
            Logger2.instance.log("Received $countUpJson")
            // Same read, log and parse steps as case 22, for the up-sync count worker's scope.
            JsonHelper.objectMapper().readValue(countUpJson, EventUpSyncScope::class.java)
        }
        // The held value must be a Context, or the cast throws ClassCastException.
        25 -> ((target as StateHolder).value as Context).getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Wraps the provider's context holder in a new tracker on each call.
        26 -> ConnectivityTracker((target as ConnectivityProvider).contextHolder)
        27 -> runAction()
        28 -> asList()
        else -> asList()
    }

    /**
     * Builds the list-valued cases. Every caseId not named here, including any unknown case passed
     * on by invoke, reads peer certificates from a TLS connection.
     */
    fun asList(): List<*> = when (caseId) {
        11 -> {
            val fragment = target as FingerSelectionFragment
            // A null LiveData value yields an empty list instead of null.
            fragment.viewModel.fingerSelections.value ?: emptyList<Any?>()
        }
        16 -> {
            val firmware: ByteArray = target as ByteArray
            // Cuts the firmware into 256-byte chunks and gives each a little-endian start address
            // of index * 256 + 134234112, so chunk 0 starts at 134234112 and chunk 3 at 134234880.
            ByteChunks.split(256, firmware)
                .mapIndexed { index: Int, chunk: ByteArray ->
                    val startAddress: ByteArray = Conversions.intToBytes(index * 256 + 134234112, Endianness.LITTLE)
                    FirmwareChunk(startAddress, chunk)
                }
        }
        // Passes the target through unchanged, only cast to a list.
        28 -> target as List<*>
        else -> {
            // The connection must already have a handshake, since a null one throws
            // NullPointerException from !!; each peer certificate must be an X509Certificate or
            // the cast throws.
            val handshake = (target as TlsConnection).handshake!!
            handshake.peerCertificates().map { it as X509Certificate }
        }
    }
}
