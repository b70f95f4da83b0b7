/*
 * Runs the event and image upload workers end to end against a local ApiServer under Robolectric.
 * Between steps the test rebuilds the dependency graph, the way separate app processes would over
 * the same files and preferences. start sets the base URL system property and builds a fresh
 * AppComponent. run creates a worker through InjectedWorkerFactory and blocks for its result, and
 * received reads back what the server holds at a path. After each test, stop clears the property
 * and shuts the server down.
 */
package app.events

import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import api.ApiClient
import apiserver.ApiServer
import app.di.AppComponent
import app.enrollment.biometric.BiometricDelegate
import app.events.persist.SessionEventRepository
import com.renrania.id.Application
import com.renrania.infra.eventsync.sync.up.workers.EventUpSyncCountWorker
import com.renrania.infra.eventsync.sync.up.workers.EventUpSyncUploaderWorker
import com.renrania.infra.images.worker.ImageUpSyncWorker
import java.io.File
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import worker.InjectedWorkerFactory

@RunWith(RobolectricTestRunner::class)
class EventUpSyncTest {
    private val app = RuntimeEnvironment.getApplication() as Application
    private val server = ApiServer(0)

    init {
        // commit writes synchronously, so project p1 is stored before any component reads the auth
        // preferences.
        app.getSharedPreferences("auth", 0).edit().putString("projectId", "p1").commit()
    }

    @After
    fun stop() {
        System.clearProperty("renrania.baseUrl")
        server.stop()
    }

    // A new component graph over the same files, as a new process of the app builds it.
    private fun start(baseUrl: String): AppComponent {
        System.setProperty("renrania.baseUrl", baseUrl)
        return BiometricDelegate(app, 0).createRepository()
    }

    /**
     * startWork().get() blocks until the worker's Result is ready, so each call observes a
     * finished run.
     */
    private fun run(component: AppComponent, worker: Class<*>, input: Map<String, String> = emptyMap()) =
        InjectedWorkerFactory(component.buildWorkerProviders())
            .createWorker(app, worker.name, WorkerParameters(UUID.randomUUID(), Data(input))).startWork().get()

    private fun received(path: String) = ApiClient(server.baseUrl).send("GET", path)

    private fun store(component: AppComponent) = (component.eventRepository() as SessionEventRepository).localDataSource

    @Test
    fun savedEventsSurviveARestartAndLeaveOnlyOnceTheServerTookThem() = runBlocking {
        val first = start(server.baseUrl)
        first.eventRepository().save(mapOf("type" to "CONSENT"))
        first.eventRepository().save("Security state: COMPROMISED")
        // A raw, unparseable entry is written straight into a newly opened session, beside the two
        // events saved through the repository.
        store(first).insert(store(first).openSession("p1"), "{not json")

        val offline = start("http://localhost:1/")
        // An unreachable base URL makes the upload fail without removing any stored event.
        assertEquals(Result.failure(), run(offline, EventUpSyncUploaderWorker::class.java))
        assertEquals(2, store(offline).countEvents("p1"))

        val restarted = start(server.baseUrl)
        // The count worker fails without input and succeeds when given a JSON input naming project
        // p1, after which it logs a count of 2.
        assertEquals(Result.failure(), run(restarted, EventUpSyncCountWorker::class.java))
        assertEquals(Result.success(), run(restarted, EventUpSyncCountWorker::class.java, mapOf("INPUT_COUNT_WORKER_UP" to """{"projectId":"p1"}""")))
        assertEquals("Events to upload: 2", ShadowLog.getLogs().last().msg)
        assertEquals(Result.success(), run(restarted, EventUpSyncUploaderWorker::class.java))
        // The server receives the two saved events in save order as one JSON array, and the raw
        // entry is not among them.
        assertEquals("""[{"type":"CONSENT"},"Security state: COMPROMISED"]""", received("projects/p1/events"))
        // Once the server has taken them, nothing remains to count and no closed session is left.
        assertEquals(0, store(restarted).countEvents("p1"))
        assertEquals(emptyList<String>(), store(restarted).loadAllClosedSessionIds("p1"))
    }

    @Test
    fun storedImagesUploadToTheServer() {
        System.setProperty("renrania.baseUrl", server.baseUrl)
        // The image lives under filesDir/images/p1, which the worker maps to
        // projects/p1/images/face.jpg.
        val image = File(app.filesDir, "images/p1/face.jpg").apply { parentFile!!.mkdirs(); writeText("jpeg") }
        assertEquals(Result.success(), run(start(server.baseUrl), ImageUpSyncWorker::class.java))
        assertEquals("[jpeg]", received("projects/p1/images/face.jpg"))
        // A successful upload deletes the local file.
        assertFalse(image.exists())
        server.stop()
        image.writeText("jpeg")
        // With the server stopped the upload fails and the rewritten file is kept.
        assertEquals(Result.failure(), run(start(server.baseUrl), ImageUpSyncWorker::class.java))
        assertTrue(image.exists())
    }
}
