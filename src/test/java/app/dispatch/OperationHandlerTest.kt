/*
 * Tests OperationHandler, built from a target and an integer and then driven through apply,
 * executeTask, commitContent or attachCompleter. The cases cover an HTTP log upload that maps
 * results to UploadResponse, grouping metadata rows by event id, event store cleanup and
 * scheduling, committing IME content to a view, handing completers to camera objects with their
 * labels, and surface and stream hooks. A local MockWebServer and Robolectric's SQLite keep the
 * upload and store cases off real devices and networks.
 */
package app.dispatch

import android.content.ClipDescription
import android.database.MatrixCursor
import android.net.Uri
import android.view.Surface
import android.view.View
import android.view.inputmethod.InputContentInfo
import app.recycler.CameraXConfigProvider
import app.recycler.CaptureProcessorPipeline
import app.recycler.CaptureRequestConfigBuilder
import app.recycler.ImageReaderSession
import app.storage.SurfaceOutputImpl
import callbacks.TextureViewImpl
import callbacks.VideoStreamState
import camera.SurfaceSource
import completion.CaptureCompleteFuture
import concurrent.FutureHolder
import com.google.firebase.encoders.DataEncoder
import com.google.firebase.encoders.EncodingException
import content.InputContentProvider
import futures.CompleterHandle
import metrics.EventStoreSnapshot
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import persistence.SQLiteEventStore
import persistence.StoreLimits
import requests.WaitForRepeatingRequest
import scheduling.EventSink
import scheduling.Uploader
import scheduling.WorkScheduler
import storage.LogEventRecord
import transport.CctBackend
import transport.UploadRequest
import transport.UploadResponse
import wrappers.TrackerWrapper
import java.io.Writer
import java.net.ServerSocket
import java.net.URL
import java.util.concurrent.CompletableFuture
import java.util.zip.GZIPOutputStream

@RunWith(RobolectricTestRunner::class)
class OperationHandlerTest {
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Encodes any object as a one-field JSON string, or throws EncodingException when fail is set,
     * so the upload's encoding failure path can be reached.
     */
    private class JsonEncoder(private val fail: Boolean = false) : DataEncoder {
        override fun encode(obj: Any, writer: Writer) {
            if (fail) throw EncodingException("no")
            writer.write("{\"p\":\"$obj\"}")
            writer.flush()
        }

        override fun encode(obj: Any): String = "{\"p\":\"$obj\"}"
    }

    /**
     * Uses a 5000 timeout and case 21. A null apiKey, the default, leaves the key header off.
     */
    private fun upload(url: URL, apiKey: String? = null, fail: Boolean = false): UploadResponse =
        OperationHandler(CctBackend(5_000, JsonEncoder(fail)), 21).apply(UploadRequest(url, apiKey, "x")) as UploadResponse

    @Test
    fun cctUploadMapsStatusesAndSendsKeyOnlyWhenSet() {
        // Binding port 0 and then closing the socket leaves a port with nothing listening. The
        // refused connection comes back as status 500, not as an exception.
        val port = ServerSocket(0).use { it.localPort }
        assertEquals(UploadResponse(500, null, 0), upload(URL("http://127.0.0.1:$port/log")))

        MockWebServer().use { server ->
            val gzipped = Buffer().apply { GZIPOutputStream(outputStream()).use { it.write("{\"nextRequestWaitMillis\":\"250\"}".toByteArray()) } }
            // The body is gzipped and marked with Content-Encoding gzip, so the expected wait of
            // 250 can only be read after decompression.
            server.enqueue(MockResponse().setResponseCode(200).setHeader("Content-Encoding", "gzip").setBody(gzipped))
            server.enqueue(MockResponse().setResponseCode(302).setHeader("Location", "http://127.0.0.1/next"))
            server.enqueue(MockResponse().setResponseCode(503))
            server.enqueue(MockResponse().setResponseCode(200))
            val url = server.url("/log").toUrl()
            assertEquals(UploadResponse(200, null, 250), upload(url, "key"))
            val first = server.takeRequest()
            assertEquals("key", first.getHeader("X-Goog-Api-Key"))
            assertEquals("datatransport/3.1.9 android/", first.getHeader("User-Agent"))
            assertEquals("POST", first.method)
            // A 302 carries its Location URL in the response with a wait of 0. Without an apiKey,
            // the next request has no key header.
            assertEquals(UploadResponse(302, URL("http://127.0.0.1/next"), 0), upload(url))
            assertNull(server.takeRequest().getHeader("X-Goog-Api-Key"))
            assertEquals(UploadResponse(503, null, 0), upload(url))
            // An encoder failure is reported as status 400.
            assertEquals(UploadResponse(400, null, 0), upload(url, fail = true))
        }
    }

    @Test
    fun metadataRowsAreGroupedByEvent() {
        val rows = MatrixCursor(arrayOf("id", "name", "value")).apply {
            addRow(arrayOf<Any>(7L, "a", "b"))
            addRow(arrayOf<Any>(7L, "c", "d"))
            addRow(arrayOf<Any>(9L, "e", "f"))
        }
        val grouped = HashMap<Long, MutableSet<LogEventRecord>>()
        // apply returns null and fills the map: the two rows with id 7 form one set, and id 9 gets
        // a set of one.
        assertNull(OperationHandler(grouped, 0).apply(rows))
        assertEquals(setOf(LogEventRecord("a", "b"), LogEventRecord("c", "d")), grouped[7L])
        assertEquals(1, grouped[9L]!!.size)
    }

    @Test
    fun storeMaintenanceCleansUpAndSchedules() {
        val store = SQLiteEventStore(context, null, { 10_000L }, StoreLimits.DEFAULT, { "app" })
        // With the clock at 10000 and retention at 3000, the cutoff is 7000. Event 1 at 6999 is
        // removed and event 2 at 7000 stays, so cleanup reports 1.
        store.retentionMillis = 3_000
        val db = store.a()
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 2, 0, NULL)")
        db.execSQL("INSERT INTO events VALUES (1, 1, 't', 6999, 0, NULL, x'00', NULL, 0, 1)")
        db.execSQL("INSERT INTO events VALUES (2, 1, 't', 7000, 0, NULL, x'00', NULL, 0, 1)")
        assertEquals(1, OperationHandler(store, 22).executeTask())

        val scheduled = ArrayList<String>()
        // The uploader records backend name, priority, attempt number and force flag for each
        // context the sink schedules.
        val uploader = Uploader { ctx, attempt, force -> scheduled.add("${ctx.backendName} ${ctx.priority} $attempt $force") }
        OperationHandler(EventSink(store, uploader), 0).executeTask()
        // The single context, backend cct with priority 2, is scheduled once as HIGHEST, attempt
        // 1, not forced.
        assertEquals(listOf("cct HIGHEST 1 false"), scheduled)

        db.execSQL("INSERT INTO log_event_dropped VALUES ('src', 1, 2)")
        // Case 24 returns a snapshot whose per-source metrics include the dropped row just
        // inserted.
        val snapshot = OperationHandler(store, 24).executeTask() as EventStoreSnapshot
        assertEquals("src", snapshot.logSourceMetrics.single().logSource)

        // Case 23 empties the drop table.
        OperationHandler(WorkScheduler(store), 23).executeTask()
        db.rawQuery("SELECT count(*) FROM log_event_dropped", null).use { it.moveToNext(); assertEquals(0, it.getInt(0)) }
    }

    @Test
    fun imeContentNeedsPermissionAndReachesTheView() {
        val info = InputContentInfo(Uri.parse("content://x/1"), ClipDescription("d", arrayOf("image/png")))
        val refused = object : InputContentProvider(info) {
            // requestPermission throws, so the commit returns false without reaching the view.
            override fun requestPermission() = throw SecurityException("no")
        }
        val view = View(context)
        assertFalse(OperationHandler(view, 0).commitContent(TrackerWrapper(refused), 1, null))

        val received = ArrayList<Any?>()
        // The listener records the payload's link URI and whether its extras carry the input
        // content info key.
        view.setOnReceiveContentListener(arrayOf("image/*")) { _, payload ->
            received.add(payload.linkUri)
            received.add(payload.extras?.containsKey("androidx.core.view.extra.INPUT_CONTENT_INFO"))
            null
        }
        assertTrue(OperationHandler(view, 0).commitContent(TrackerWrapper(InputContentProvider(info)), 1, null))
        // The content arrives with no link URI and with the input content info key present.
        assertEquals(listOf<Any?>(null, true), received)
    }

    @Test
    fun completersAreHandedOnWithTheirLabels() {
        val completer = CompleterHandle()
        // The holder's executor runs inline, so the completer is already done when the call
        // returns.
        assertEquals("updateSessionConfigAsync", OperationHandler(CaptureConfigHolder { it.run() }, 0).attachCompleter(completer))
        assertTrue(completer.future.isDone)
        val torch = TorchController(TorchController.Camera(TorchController.Torch()))
        assertEquals("TorchOn", OperationHandler(torch, 3).attachCompleter(CompleterHandle()))
        assertTrue(torch.camera.torch.on)
        val waiter = Waiter3A()
        // Each target below stores the same completer in its own field, and all eight fields are
        // checked together afterwards.
        assertEquals("waitFor3AResult", OperationHandler(waiter, 2).attachCompleter(completer))
        val repeating = WaitForRepeatingRequest()
        assertEquals("WaitForRepeatingRequestStart[$repeating]", OperationHandler(repeating, 5).attachCompleter(completer))
        val pipeline = CaptureProcessorPipeline()
        assertEquals("CaptureProcessorPipeline-close", OperationHandler(pipeline, 6).attachCompleter(completer))
        val reader = ImageReaderSession()
        assertEquals("ProcessingImageReader-close", OperationHandler(reader, 9).attachCompleter(completer))
        val capture = CaptureCompleteFuture()
        assertEquals("CaptureCompleteFuture", OperationHandler(capture, 11).attachCompleter(completer))
        val surface = object : androidx.camera.core.impl.DeferrableSurface() {}
        assertEquals("DeferrableSurface-termination($surface)", OperationHandler(surface, 12).attachCompleter(completer))
        val output = SurfaceOutputImpl()
        assertEquals("SurfaceOutputImpl close future complete", OperationHandler(output, 14).attachCompleter(completer))
        val texture = TextureViewImpl()
        assertEquals("textureViewImpl_waitForNextFrame", OperationHandler(texture, 99).attachCompleter(completer))
        val stored = listOf(waiter.completer, repeating.startCompleter, pipeline.closeCompleter, reader.captureResult,
            capture.completer, surface.mTerminationCompleter, output.closeCompleter, texture.nextFrameCompleter.get())
        assertEquals(List(8) { completer }, stored)

        val holder = FutureHolder(CompletableFuture())
        val propagated = CompleterHandle()
        // Case 13 links the completer to the held future, so completing the future with v
        // completes the completer with v.
        assertEquals("nonCancellationPropagating[$holder]", OperationHandler(holder, 13).attachCompleter(propagated))
        holder.future.complete("v")
        assertEquals("v", propagated.future.getNow(null))
    }

    @Test
    fun streamHooksAndProviderHolder() {
        val output = Surface(android.graphics.SurfaceTexture(1))
        val other = Surface(android.graphics.SurfaceTexture(2))
        // Case 10 returns the source's own output surface, not the surface passed in.
        assertSame(output, OperationHandler(SurfaceSource(output), 10).apply(other))
        output.release()
        other.release()
        val stream = StreamController()
        // Case 16 moves the stream controller to STREAMING when applied with null.
        OperationHandler(stream, 16).apply(null)
        assertEquals(VideoStreamState.STREAMING, stream.state)
        val first = OperationHandler(context, 15).apply(CameraXConfigProvider("a"))
        val last = CameraXConfigProvider("b")
        // Repeated calls return the first result, while the provider given last is the one left in
        // the static holder.
        assertSame(first, OperationHandler(context, 15).apply(last))
        assertSame(last, androidx.camera.lifecycle.c_2.f.e)
    }

    @Test
    fun aePrecaptureNeedsAnActiveCamera() {
        val submitter = PreCaptureRequest.RequestSubmitter()
        val request = PreCaptureRequest(PreCaptureRequest.Camera(PreCaptureRequest.Controller(false, 2, submitter)))
        val completer = CompleterHandle()
        // With the controller inactive, the request fails the completer and submits nothing, yet
        // still marks its state as triggered.
        assertEquals("AePreCapture", OperationHandler(request, 1).attachCompleter(completer))
        assertTrue(completer.future.isCompletedExceptionally)
        assertTrue(submitter.submitted.isEmpty())
        assertTrue(request.state.triggered)

        request.camera.controller.active = true
        OperationHandler(request, 1).attachCompleter(CompleterHandle())
        // Once the controller is active, exactly one repeating request with template 2 is
        // submitted.
        val config = submitter.submitted.single() as CaptureRequestConfigBuilder.Config
        assertTrue(config.repeating)
        assertEquals(2, config.template)
    }
}
