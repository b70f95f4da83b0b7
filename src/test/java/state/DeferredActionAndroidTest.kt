/*
 * Drives DeferredAction, which picks its behaviour from the numeric case passed with the receiver,
 * against real Android objects under Robolectric: system services, activities and their
 * presenters, a nav host, a database helper, fragments, work-manager workers and a nav controller.
 * Each test builds the receiver a case needs, calls invoke and checks either the returned object
 * or the side effect on the receiver. The other tests launch activities the same way to check
 * presenters chosen from the intent action and the login gate, which reads shared preferences and
 * the security store.
 */
package state

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.work.Data
import androidx.work.WorkerParameters
import actions.ActionSupport
import app.result.ResultState
import app.util3.StateHolder
import com.renrania.clientapi.activities.commcare.CommCareActivity
import com.renrania.clientapi.activities.libsimprints.LibRenraniaActivity
import com.renrania.clientapi.activities.odk.OdkActivity
import com.renrania.feature.dashboard.settings.SettingsFragment
import com.renrania.feature.dashboard.settings.SettingsViewModel
import com.renrania.core.tools.time.TimeHelper
import com.renrania.fingerprint.activities.connect.ConnectScannerViewModel
import com.renrania.fingerprint.activities.connect.issues.ota.OtaFragment
import com.renrania.fingerprint.activities.matching.MatchingActivity
import com.renrania.id.Application
import com.renrania.id.R
import com.renrania.id.activities.checkLogin.openedByIntent.CheckLoginFromIntentActivity
import com.renrania.infra.eventsync.status.down.domain.EventDownSyncOperation
import com.renrania.infra.eventsync.status.up.domain.EventUpSyncScope
import com.renrania.infra.eventsync.sync.down.workers.EventDownSyncCountWorker
import com.renrania.infra.eventsync.sync.down.workers.EventDownSyncDownloaderWorker
import com.renrania.infra.eventsync.sync.up.workers.EventUpSyncCountWorker
import commcare.CommCareAction
import databinding.FragmentOtaBinding
import matching.MatchingDefaults
import navigation.NavController
import network.ConnectivityProvider
import network.ConnectivityTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import securitystore.SecurityStore
import settings.SettingsEvent
import sqlite.LazyOpenHelper
import java.io.File
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class DeferredActionAndroidTest {
    /**
     * The cast needs the app's own Application subclass, which supplies the work-manager
     * configuration used further down.
     */
    private val app = RuntimeEnvironment.getApplication() as Application

    /**
     * Builds a new activity and drives it through setup each call, so preference and store changes
     * made between calls are seen by the next launch.
     */
    private fun checkLogin() = Robolectric.buildActivity(CheckLoginFromIntentActivity::class.java).setup().get()

    @Test fun connectivityManagerOfTheHeldContext() {
        // Case 25 returns the held context's connectivity service itself, checked by identity.
        assertSame(app.getSystemService(Context.CONNECTIVITY_SERVICE), DeferredAction(StateHolder(app), 25).invoke())
        val holder = StateHolder(app)
        // Case 26 builds a ConnectivityTracker that keeps the provider's own holder instead of a
        // copy.
        assertSame(holder, (DeferredAction(ConnectivityProvider(holder), 26).invoke() as ConnectivityTracker).contextHolder)
    }

    @Test fun checkLoginPresenterIsBuiltByTheLaunchedActivity() {
        val presenter = checkLogin().presenter
        listOf(presenter.dispatcher, presenter.timeHelper, presenter.loginInfoManager, presenter.sessionManager,
            presenter.configLoader, presenter.eventSyncManager).forEach { assertNotNull(it) }
    }

    @Test fun loginGateRefusesWithoutProjectOrWhenStopped() {
        // No "projectId" is stored yet, so the activity finishes at once.
        assertTrue(checkLogin().isFinishing)
        // commit writes synchronously, so the next launch already sees the project id.
        app.getSharedPreferences("auth", 0).edit().putString("projectId", "p1").commit()
        assertFalse(checkLogin().isFinishing)
        // Even with a project id set, this store state makes the activity finish again.
        SecurityStore(app).state = "PROJECT_ENDED"
        assertTrue(checkLogin().isFinishing)
    }

    @Test fun clientApiPresentersFollowTheIntentAction() {
        val lib = Robolectric.buildActivity(LibRenraniaActivity::class.java, Intent("com.renrania.id.VERIFY")).setup().get()
        // The VERIFY action maps to DELTA, an unknown action falls back to Invalid, and the ODK
        // presenter keeps the raw action string.
        assertSame(ResultState.DELTA, lib.presenter.action)
        val commCare = Robolectric.buildActivity(CommCareActivity::class.java, Intent("x")).setup().get()
        assertSame(CommCareAction.Invalid, commCare.presenter.action)
        val odk = Robolectric.buildActivity(OdkActivity::class.java, Intent("odk.REGISTER")).setup().get()
        assertEquals("odk.REGISTER", odk.presenter.action)
    }

    @Test fun navHostRestoresItsBackStackAndSetsNoGraphForId0() {
        val fragment = NavHostFragment()
        // Before the fragment is attached, case 4 throws instead of creating a controller.
        val early = runCatching { DeferredAction(fragment, 4).invoke() }.exceptionOrNull()
        assertEquals("NavController cannot be created before the fragment is attached", early!!.message)
        fragment.performAttach(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        val state = Bundle().apply {
            putIntArray("android-support-nav:controller:backStackDestIds", intArrayOf(10, 20))
            putStringArrayList("android-support-nav:controller:backStackIds", arrayListOf("a", "b"))
        }
        // The back-stack state is restored under the fragment's registry key before the controller
        // is created, so case 4 reads it back.
        fragment.savedStateRegistry.performRestore(Bundle().apply { putBundle("android-support-nav:fragment:navControllerState", state) })
        val controller = DeferredAction(fragment, 4).invoke() as NavController
        // Ids and names are paired by position: 10 with "a" and 20 with "b".
        assertEquals(mapOf(10 to "a", 20 to "b"), controller.backStackMap)
        assertNull(controller.graph)
        // The inflater shares the controller's navigator provider instead of holding a separate
        // one.
        assertSame(controller.navigatorProvider, controller.navInflater.navigatorProvider)
    }

    @Test fun namedDatabaseGoesToTheNoBackupDirectory() {
        val callback = object : SupportSQLiteOpenHelper.Callback(1) {
            override fun onCreate(db: SupportSQLiteDatabase) = Unit
            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }
        val helper = LazyOpenHelper(app, "app.db", callback, true, false)
        // A named database resolves inside noBackupFilesDir, so "app.db" becomes that directory
        // plus the file name.
        assertEquals(File(app.noBackupFilesDir, "app.db").absolutePath, helper.delegate.databaseName)
        // With a null name the delegate reports no database name.
        assertNull(LazyOpenHelper(app, null, callback, true, false).delegate.databaseName)
    }

    @Test fun matchingStartsFromTheInitialDefaults() {
        val activity = MatchingActivity()
        val launched = mutableListOf<Intent>()
        // The launcher is swapped for one that only records intents, so nothing is started and the
        // intent can be inspected.
        activity.resultLauncher = object : ActivityResultLauncher<Intent>() { override fun launch(input: Intent) { launched += input } }
        DeferredAction(activity, 14).invoke()
        // single fails unless case 14 launched exactly one intent, and INITIAL must be the same
        // object under the ARGS key.
        assertSame(MatchingDefaults.INITIAL, launched.single().getSerializableExtra(ActionSupport.ARGS))
    }

    @Test fun settingsRefreshShowsTheDialog() {
        val fragment = SettingsFragment().apply {
            viewModel = SettingsViewModel(null)
            // The dialog needs a real activity context so that showing it works.
            dialog = Dialog(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        }
        DeferredAction(fragment, 10).invoke()
        // Case 10 both queues Refresh on the view model's event channel and shows the dialog.
        assertSame(SettingsEvent.Refresh, fragment.viewModel.events.events.tryReceive().getOrNull())
        assertTrue(fragment.dialog.isShowing)
    }

    @Test fun syncWorkerInputIsRequiredAndParsed() {
        // Workers come from the app's configured factory, so they get the same dependencies as in
        // the running app.
        val factory = app.workManagerConfiguration.workerFactory
        fun worker(type: Class<*>, input: Map<String, String>) =
            factory.createWorker(app, type.name, WorkerParameters(UUID.randomUUID(), Data(input)))
        val error = runCatching { DeferredAction(worker(EventDownSyncCountWorker::class.java, emptyMap()), 22).invoke() }.exceptionOrNull()
        // Case 22 refuses a worker with no input data rather than using a default.
        assertEquals("input required", (error as IllegalArgumentException).message)
        val up = worker(EventUpSyncCountWorker::class.java, mapOf("INPUT_COUNT_WORKER_UP" to """{"projectId":"p1"}"""))
        // Case 24 parses the JSON under INPUT_COUNT_WORKER_UP into a scope carrying projectId
        // "p1", and case 23 does the same for INPUT_DOWN_SYNC_OPS into a down-sync operation.
        assertEquals(EventUpSyncScope("p1"), DeferredAction(up, 24).invoke())
        val down = worker(EventDownSyncDownloaderWorker::class.java, mapOf("INPUT_DOWN_SYNC_OPS" to """{"projectId":"p1"}"""))
        assertEquals(EventDownSyncOperation("p1"), DeferredAction(down, 23).invoke())
    }

    @Test fun otaCompleteReconnectsAbout1200msAfterTheStatus() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val status = TextView(activity)
        // The nav graph is started at the OTA screen so the later move to the main connect screen
        // is visible.
        val controller = NavController(activity).apply { setGraph(R.xml.connect_scanner_graph, null); l(R.id.otaFragment, null) }
        // The fragment's view is this TextView, and the controller is found through this tag.
        status.setTag(R.id.nav_controller_view_tag, controller)
        val fragment = OtaFragment().apply {
            performAttach(activity)
            performCreateView(status)
            binding = FragmentOtaBinding(status)
            timeHelper = TimeHelper()
            connectScannerViewModel = ConnectScannerViewModel(null, null, null, null, null, null, null)
        }
        DeferredAction(fragment, 13).invoke()
        // Right after case 13 only the status text changes; the destination is still the OTA
        // screen.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Update complete", status.text.toString())
        assertEquals(R.id.otaFragment, controller.currentDestination!!.id)
        // A real 1500 ms sleep covers the delay of about 1200 ms with margin; the second idle then
        // runs what has been queued on the main looper, which moves to the main connect screen.
        Thread.sleep(1500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.connectScannerMainFragment, controller.currentDestination!!.id)
    }
}
