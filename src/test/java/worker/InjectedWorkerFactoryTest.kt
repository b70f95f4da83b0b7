/*
 * Runs the app's workers under Robolectric against a local ApiServer, building each one with the
 * WorkerFactory that the Application gives WorkManager. The tests check which inputs, sign-in
 * state and server state make each worker succeed or fail. The server's base URL is published as a
 * system property when the server field is set, and both are torn down after every test. create
 * wraps the input map in Data under a random work id, and run drives the worker's future to
 * completion. signIn and storedEvents set up and read the app state the assertions rest on.
 */
package worker

import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.work.Data
import android.os.Looper
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import api.ApiClient
import apiserver.ApiServer
import app.di.ActivityScopeModule
import app.di.AppComponent
import app.di.ScopedFactory
import app.events.persist.SessionEventRepository
import com.renrania.feature.setup.location.StoreUserLocationIntoCurrentSessionWorker
import com.renrania.fingerprint.scanner.data.worker.FirmwareFileUpdateWorker
import com.renrania.id.Application
import com.renrania.infra.authlogic.worker.SecurityStateWorker
import com.renrania.infra.enrolment.records.worker.EnrolmentRecordWorker
import com.renrania.infra.eventsync.sync.down.workers.EventDownSyncCountWorker
import com.renrania.infra.eventsync.sync.down.workers.EventDownSyncDownloaderWorker
import com.renrania.infra.eventsync.sync.master.EventEndSyncReporterWorker
import com.renrania.infra.eventsync.sync.master.EventStartSyncReporterWorker
import com.renrania.infra.eventsync.sync.master.EventSyncMasterWorker
import com.renrania.infra.eventsync.sync.up.workers.EventUpSyncCountWorker
import com.renrania.infra.eventsync.sync.up.workers.EventUpSyncUploaderWorker
import downsync.DownSyncPlanner
import inject.Factory
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import securitystore.SecurityStore

@RunWith(RobolectricTestRunner::class)
class InjectedWorkerFactoryTest {
    /**
     * Port 0 lets the server take any free port, and stop() clears the property so no later test
     * reads a stopped server's address.
     */
    private val server = ApiServer(0).also { System.setProperty("renrania.baseUrl", it.baseUrl) }
    private val app = RuntimeEnvironment.getApplication() as Application
    private val component = app.generatedComponent() as AppComponent
    private val factory = app.workManagerConfiguration.workerFactory

    @After
    fun stop() {
        System.clearProperty("renrania.baseUrl")
        server.stop()
    }

    private fun create(worker: Class<*>, input: Map<String, String> = emptyMap()) =
        factory.createWorker(app, worker.name, WorkerParameters(UUID.randomUUID(), Data(input)))

    /**
     * The future may finish only after main-looper tasks run, so the looper is idled until isDone.
     * get() then returns without blocking.
     */
    private fun run(worker: Class<*>, input: Map<String, String> = emptyMap()) = create(worker, input).startWork().also { while (!it.isDone) shadowOf(Looper.getMainLooper()).idle() }.get()

    private fun signIn(projectId: String, token: String?) {
        // commit() writes synchronously, so the next worker sees it. A null token removes the
        // token key, as SharedPreferences treats putString with null as a removal.
        app.getSharedPreferences("auth", 0).edit().putString("projectId", projectId).putString("token", token).commit()
    }

    /**
     * runBlocking bridges the suspend countEvents call, which counts only the events stored for
     * project p1.
     */
    private val storedEvents get() = runBlocking { (component.eventRepository() as SessionEventRepository).localDataSource.countEvents("p1") }

    @Test
    fun workManagerGetsTheFactoryThatBuildsWorkersByIndex() {
        assertTrue(factory.createWorker(app, EventStartSyncReporterWorker::class.java.name, WorkerParameters(UUID.randomUUID())) is EventStartSyncReporterWorker)
        val other = InjectedWorkerFactory(mapOf("x" to Factory { ScopedFactory(ActivityScopeModule(component), -1) }))
        // The map entry for "x" decides the worker, even though "x" names no class; here the entry
        // yields an EventUpSyncUploaderWorker.
        assertTrue(other.createWorker(app, "x", WorkerParameters(UUID.randomUUID())) is EventUpSyncUploaderWorker)
        // A name the factory does not know gives null rather than an exception.
        assertNull(factory.createWorker(app, "zzz", WorkerParameters(UUID.randomUUID())))
    }

    @Test
    fun firmwareAndEnrolmentRecordsNeedASignedInUser() {
        // With no sign-in, both workers fail. After signIn both succeed, and the enrolment worker
        // writes an empty JSON array into filesDir.
        assertEquals(Result.failure(), run(FirmwareFileUpdateWorker::class.java))
        assertEquals(Result.failure(), run(EnrolmentRecordWorker::class.java))
        signIn("p1", "t")
        assertEquals(Result.success(), run(FirmwareFileUpdateWorker::class.java))
        assertEquals(Result.success(), run(EnrolmentRecordWorker::class.java))
        assertEquals("[]", File(app.filesDir, "enrolment-records.json").readText())
    }

    @Test
    fun aStoppedSecurityStateIsSavedAndStopsTheSync() {
        signIn("p1", "t")
        assertEquals(Result.success(), run(EventSyncMasterWorker::class.java))
        // The last sync the server recorded lists its steps as up, then down.
        assertTrue(ApiClient(server.baseUrl).send("GET", "syncs").endsWith(""","steps":["up","down"]}]"""))
        SecurityStore(app).state = "COMPROMISED"
        // A COMPROMISED state makes the security worker fail and store one event for p1. After
        // that the master sync worker fails too.
        assertEquals(Result.failure(), run(SecurityStateWorker::class.java))
        assertEquals(1, storedEvents)
        assertEquals(Result.failure(), run(EventSyncMasterWorker::class.java))
    }

    @Test
    fun theLastKnownLocationIsStoredInTheSession() {
        signIn("p1", null)
        // The same sign-in fails while no GPS fix is known and succeeds once a last known location
        // is set, so the missing fix causes this failure.
        assertEquals(Result.failure(), run(StoreUserLocationIntoCurrentSessionWorker::class.java))
        val location = Location(LocationManager.GPS_PROVIDER).apply { time = 5 }
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location)
        // It runs on the IO dispatcher, so it ends with the main looper left idle.
        assertEquals(Result.success(), create(StoreUserLocationIntoCurrentSessionWorker::class.java).startWork().get(10, TimeUnit.SECONDS))
        // The stored location is the one event now saved for p1.
        assertEquals(1, storedEvents)
    }

    @Test
    fun downSyncCountsAndDownloadsTheServersEventsAndSyncsAreReported() {
        // Seeds the server with two events for p1, so the count and the download below have data.
        ApiClient(server.baseUrl).send("POST", "projects/p1/events", """[{"a":1},{"a":2}]""".toByteArray())
        val scope = mapOf("INPUT_COUNT_WORKER_DOWN" to """{"operations":[{"projectId":"p1"}]}""")
        // Without the INPUT_COUNT_WORKER_DOWN scope JSON the count worker fails. With it, the
        // worker logs the 2 events.
        assertEquals(Result.failure(), run(EventDownSyncCountWorker::class.java))
        assertEquals(Result.success(), run(EventDownSyncCountWorker::class.java, scope))
        assertEquals("Events to download: 2", ShadowLog.getLogs().last().msg)
        assertEquals(Result.success(), run(EventDownSyncDownloaderWorker::class.java, mapOf("INPUT_DOWN_SYNC_OPS" to """{"projectId":"p1"}""")))
        // The downloader stores the server's body unchanged under DOWNLOADED_EVENTS, and a planner
        // over the same store and queue then has nothing pending.
        assertEquals("""[{"a":1},{"a":2}]""", component.buildDataStore().read(DownSyncPlanner.DOWNLOADED_EVENTS))
        assertEquals(0, DownSyncPlanner(component.buildDataStore(), component.buildUploadQueue()).pendingCount())

        // start is kept so its work id can be matched against the syncId the server records. After
        // both reporters, the server counts 2 sync records.
        val start = create(EventStartSyncReporterWorker::class.java)
        assertEquals(Result.success(), start.startWork().get())
        assertEquals(Result.success(), run(EventEndSyncReporterWorker::class.java))
        assertEquals("2", ApiClient(server.baseUrl).send("GET", "syncs/count"))
        assertTrue(ApiClient(server.baseUrl).send("GET", "syncs").startsWith("""[{"syncId":"${start.workerParameters.id}","state":"started"}"""))
        server.stop()
        // Once the server is stopped, the start reporter's request cannot succeed, so the worker
        // fails.
        assertEquals(Result.failure(), run(EventStartSyncReporterWorker::class.java))
    }
}
