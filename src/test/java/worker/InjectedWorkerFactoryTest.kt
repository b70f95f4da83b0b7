package worker

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.work.ListenableWorker.Result
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.di.ActivityScopeModule
import app.di.AppComponent
import app.di.ScopedFactory
import app.events.EventSink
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
import com.renrania.infra.images.worker.ImageUpSyncWorker
import downsync.DownSyncPlanner
import inject.Factory
import java.util.UUID
import kotlinx.coroutines.runBlocking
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
    private val app = RuntimeEnvironment.getApplication() as Application
    private val component = app.generatedComponent() as AppComponent
    private val factory = app.workManagerConfiguration.workerFactory

    private fun create(worker: Class<*>) = factory.createWorker(app, worker.name, WorkerParameters(UUID.randomUUID()))

    private fun run(worker: Class<*>) = create(worker).startWork().also { while (!it.isDone) shadowOf(Looper.getMainLooper()).idle() }.get()

    private fun signIn(projectId: String, token: String?) {
        app.getSharedPreferences("auth", 0).edit().putString("projectId", projectId).putString("token", token).commit()
    }

    private val sessionEvents get() = ((component.eventSinkProvider.get() as EventSink).repository as SessionEventRepository).events

    @Test
    fun workManagerGetsTheFactoryThatBuildsWorkersByIndex() {
        val factory = WorkManager.getInstance(app).configuration.workerFactory as InjectedWorkerFactory
        assertTrue(factory.createWorker(app, EventStartSyncReporterWorker::class.java.name, WorkerParameters(UUID.randomUUID())) is EventStartSyncReporterWorker)
        val other = InjectedWorkerFactory(mapOf("x" to Factory { ScopedFactory(ActivityScopeModule(component), -1) }))
        assertTrue(other.createWorker(app, "x", WorkerParameters(UUID.randomUUID())) is EventUpSyncUploaderWorker)
        assertNull(factory.createWorker(app, "zzz", WorkerParameters(UUID.randomUUID())))
    }

    @Test
    fun firmwareAndEnrolmentRecordsNeedASignedInUser() {
        assertEquals(Result.failure(), run(FirmwareFileUpdateWorker::class.java))
        assertEquals(Result.failure(), run(EnrolmentRecordWorker::class.java))
        signIn("p1", "t")
        assertEquals(Result.success(), run(FirmwareFileUpdateWorker::class.java))
        assertEquals(Result.success(), run(EnrolmentRecordWorker::class.java))
    }

    @Test
    fun imageUpSyncNeedsAProject() {
        assertEquals(Result.failure(), run(ImageUpSyncWorker::class.java))
        signIn("p1", null)
        assertEquals(Result.success(), run(ImageUpSyncWorker::class.java))
    }

    @Test
    fun aStoppedSecurityStateIsSavedAndStopsTheSync() {
        signIn("p1", "t")
        assertEquals(Result.success(), run(EventSyncMasterWorker::class.java))
        SecurityStore(app).state = "COMPROMISED"
        assertEquals(Result.failure(), run(SecurityStateWorker::class.java))
        assertEquals(listOf<Any>("Security state: COMPROMISED"), sessionEvents.toList())
        assertEquals(Result.failure(), run(EventSyncMasterWorker::class.java))
    }

    @Test
    fun theLastKnownLocationIsStoredInTheSession() {
        assertEquals(Result.failure(), run(StoreUserLocationIntoCurrentSessionWorker::class.java))
        val location = Location(LocationManager.GPS_PROVIDER).apply { time = 5 }
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location)
        assertEquals(Result.success(), run(StoreUserLocationIntoCurrentSessionWorker::class.java))
        assertEquals(listOf<Any>(location), sessionEvents.toList())
    }

    @Test
    fun theDownloaderCatchesUpWithTheServerCount() {
        val dataStore = component.buildDataStore()
        dataStore.write(DownSyncPlanner.SERVER_COUNT, "5")
        assertEquals(5, DownSyncPlanner(dataStore, component.buildUploadQueue()).pendingCount())
        assertEquals(Result.success(), run(EventDownSyncDownloaderWorker::class.java))
        assertEquals(0, DownSyncPlanner(dataStore, component.buildUploadQueue()).pendingCount())
    }

    @Test
    fun theUploaderHandsTheProjectsSessionToTheUploadQueue() = runBlocking {
        sessionEvents.addAll(listOf("e1", "e2"))
        assertEquals(Result.failure(), run(EventUpSyncUploaderWorker::class.java))
        signIn("p1", null)
        assertEquals(Result.success(), run(EventUpSyncUploaderWorker::class.java))
        assertTrue(sessionEvents.isEmpty())
    }

    @Test
    fun countsAndSyncReportsAreLogged() {
        component.buildDataStore().write(DownSyncPlanner.SERVER_COUNT, "3")
        sessionEvents.addAll(listOf("e1", "e2"))
        listOf(EventDownSyncCountWorker::class.java, EventUpSyncCountWorker::class.java).forEach { assertEquals(Result.success(), run(it)) }
        val start = create(EventStartSyncReporterWorker::class.java)
        start.startWork().get()
        run(EventEndSyncReporterWorker::class.java)
        val logs = ShadowLog.getLogs().map { it.msg }
        assertTrue(logs.containsAll(listOf("Events to download: 3", "Events to upload: 2", "Sync ${start.workerParameters.id} started")))
        assertTrue(logs.any { it.endsWith(" ended") })
    }
}
