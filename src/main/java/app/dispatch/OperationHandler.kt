/*
 * Adapts one owner object plus a kind code to several callback interfaces, so the same class can
 * act as an event-store function, a store task, an IME content receiver, a completer attacher or a
 * fragment cancel hook. Each interface method branches on kind, casts owner to the type that
 * branch needs and does one job; an owner of the wrong type throws ClassCastException. The store
 * tasks build StoreQuery, BoundCallback and IndexedStoreFunction objects and run them through
 * inTransaction. Kind 21 performs a full gzip JSON upload over HttpURLConnection.
 */
package app.dispatch

import app.util3.PrimitiveMapFactory
import android.content.ClipData
import android.content.Context
import android.database.Cursor
import android.hardware.camera2.CaptureRequest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.Surface
import android.view.View
import androidx.camera.core.CameraControl
import base.DeferredTask
import app.delegate.DelegateHolder
import builders.CaptureRequestBuilder
import builders.TaskUtils
import app.recycler.CameraXConfigProvider
import app.recycler.CaptureProcessorPipeline
import app.recycler.CaptureRequestConfigBuilder
import app.recycler.ImageReaderSession
import camera.SurfaceSource
import cancellation.ResultFunction
import checks.FlowHelpers
import com.google.firebase.encoders.EncodingException
import common.AppGlobals
import completion.CaptureCompleteFuture
import concurrent.FutureHolder
import content.InputContentProvider
import contentinfo.ContentInfoBuilderCompat
import contentinfo.ContentInfoCompat
import functional.Listener
import futures.CompleterHandle
import futures.SessionCallback
import input.Disposable
import metrics.EventStoreSnapshot
import parsing.LongResponseParser
import callbacks.TextureViewImpl
import callbacks.VideoStreamState
import requests.WaitForRepeatingRequest
import transport.TransportContext
import scheduling.Uploader as EventDispatcher
import scheduling.EventSink
import scheduling.WorkScheduler
import storage.EventSource
import storage.EventStoreAction
import storage.LogEventRecord
import storage.SQLiteEventStore
import app.storage.SurfaceOutputImpl
import sync.EncoderDispatcher
import transport.CctBackend
import transport.UploadRequest
import transport.UploadResponse
import wrappers.TrackerWrapper
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

class OperationHandler(
    @JvmField val owner: Any?,
    @JvmField val kind: Int
) : SessionCallback, Listener, ResultFunction, EncoderDispatcher, EventSource, Disposable {

    override fun onCancel() {
        (owner as androidx.fragment.app.w1_2).a()
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any?): Any? {
        // Kinds 10, 15, 16 and 21 are matched here. Every other kind falls through to grouping
        // cursor rows by batch.
        return when (kind) {
            10 -> {
                // The surface argument is only cast. The result is the owner's output, whatever
                // surface was passed.
                val impl = owner as SurfaceSource
                value as Surface
                impl.output
            }

            15 -> {
                val context = owner as Context
                val configProvider = value as CameraXConfigProvider
                // Stores the config provider on the shared c_2.f holder and attaches the context
                // to AppGlobals, then returns that same holder. Each call overwrites the provider
                // that an earlier call set.
                val providerHolder = androidx.camera.lifecycle.c_2.f
                providerHolder.e = configProvider
                AppGlobals.attachContext(context)
                providerHolder
            }

            16 -> {
                val controller = owner as StreamController
                value as Void?
                controller.setState(VideoStreamState.STREAMING)
                null
            }

            21 -> {
                val backend = owner as CctBackend
                val request = value as UploadRequest
                sendRequest(backend, request)
            }

            else -> {
                // Groups each cursor row by its first column, which is the batch id; columns 1 and
                // 2 build the record, and a batch's set is created the first time that id appears.
                // For example, rows (5,a,x), (5,b,y) and (7,c,z) give batch 5 two records and
                // batch 7 one. Records go into a HashSet, so records that compare equal are kept
                // once. An empty cursor leaves the map unchanged, and the cursor is not closed
                // here.
                val eventsPerBatch = owner as MutableMap<Long, MutableSet<LogEventRecord>>
                val rows = value as Cursor
                while (rows.moveToNext()) {
                    val batchId = rows.getLong(0)
                    var events = eventsPerBatch[batchId]
                    if (events == null) {
                        events = HashSet()
                        eventsPerBatch[batchId] = events
                    }
                    events.add(LogEventRecord(rows.getString(1), rows.getString(2)))
                }
                null
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun executeTask(): Any? {
        return when (kind) {
            22 -> {
                val store = owner as SQLiteEventStore
                // The cutoff is the store clock's time minus the configured retention. With a time
                // of 1,000,000 ms and a retention of 600,000 ms, the cutoff is 400,000. It goes to
                // a StoreQuery run in one transaction, whose result is returned as an Int.
                val cutoff = store.clock.getTime() - store.config.retentionMillis
                store.inTransaction(
                    StoreQuery(
                        1,
                        cutoff,
                        store
                    )
                ) as Int
            }

            23 -> {
                // Runs EventStoreAction kind 0 in a transaction on the scheduler's event store and
                // returns null, discarding the transaction's result.
                val store = (owner as WorkScheduler).eventStore as SQLiteEventStore
                store.inTransaction(
                    EventStoreAction(store, 0)
                )
                null
            }

            24 -> {
                val store = owner as SQLiteEventStore
                // Collects dropped-event counts. BoundCallback.apply runs this fixed query on the
                // transaction's database and fills droppedCounts through the factory, and the
                // resulting EventStoreSnapshot is returned.
                val factory = PrimitiveMapFactory(9)
                val droppedCounts = HashMap<Any?, Any?>()
                store.inTransaction(
                    BoundCallback(
                        store,
                        "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                        droppedCounts,
                        factory
                    )
                ) as EventStoreSnapshot
            }

            else -> {
                val executionData = owner as EventSink
                val store = executionData.eventStore as SQLiteEventStore
                // Reads all transport contexts in one transaction. After that transaction returns,
                // each context is scheduled on the sink's dispatcher with the arguments 1 and
                // false; no contexts means no calls.
                val transportContexts = store.inTransaction(
                    IndexedStoreFunction(15)
                ) as Iterable<TransportContext>
                for (context in transportContexts) {
                    val dispatcher = executionData.dispatcher as EventDispatcher
                    dispatcher.schedule(context, 1, false)
                }
                null
            }
        }
    }

    override fun commitContent(inputContentInfo: TrackerWrapper, flags: Int, opts: Bundle?): Boolean {
        val target = owner as View
        var callerOpts: Bundle? = opts
        val infoExtra = inputContentInfo.content as InputContentProvider

        // Flag bit 1 asks for temporary read permission on the content URI.
        if (Build.VERSION.SDK_INT >= 25 && flags and 1 != 0) {
            try {
                // If the permission request throws, the content is refused with false and nothing
                // reaches the view.
                infoExtra.requestPermission()
            } catch (error: Exception) {
                Log.w(
                    "InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed",
                    error
                )
                return false
            }

            val ime = infoExtra.unwrap() as Parcelable
            // The caller's bundle is copied rather than changed, or a new one is made when none
            // was given, before the unwrapped content info is added under the extra key.
            callerOpts =
                if (callerOpts == null) Bundle() else Bundle(callerOpts)
            callerOpts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", ime)
        }

        // The content is wrapped as a single-item ClipData holding the content URI and labelled
        // with its description. The link URI and the options bundle are then set on the builder.
        val clipboardItem = ClipData.Item(infoExtra.getContentUri())
        val label = infoExtra.getDescription()
        val data = ClipData(label, clipboardItem)
        val builder = DelegateHolder(data, 2)
        val uri: Uri? = infoExtra.getLinkUri()
        (builder.delegate as ContentInfoBuilderCompat).setLinkUri(uri)
        (builder.delegate as ContentInfoBuilderCompat).setExtras(callerOpts)
        val contentInfo = (builder.delegate as ContentInfoBuilderCompat).build()
        // Returns true only when performReceiveContent hands back null for the built content.
        return ContentInfoCompat.performReceiveContent(target, contentInfo) == null
    }

    override fun attachCompleter(completer: CompleterHandle): String {
        // Each kind stores or uses the completer and returns a label string naming the operation,
        // whether or not the work has finished.
        return when (kind) {
            0 -> {
                val holder = owner as CaptureConfigHolder
                // The update does not run on the calling thread: a DeferredTask holding the holder
                // and the completer is posted to the holder's executor, and the label returns at
                // once.
                holder.executor.execute(DeferredTask(1, holder, completer))
                "updateSessionConfigAsync"
            }

            1 -> {
                val precapture = owner as PreCaptureRequest
                val controller = precapture.camera.controller
                // An inactive controller fails the completer with OperationCanceledException and
                // submits nothing.
                if (!controller.active) {
                    completer.setException(CameraControl.OperationCanceledException("Camera is not active."))
                } else {
                    // Builds one repeating request on the controller's template. Its only added
                    // option is CONTROL_AE_PRECAPTURE_TRIGGER set to 1, the Camera2 start value.
                    // It carries a callback that holds the completer and is submitted as a
                    // single-item list.
                    val configBuilder = CaptureRequestConfigBuilder()
                    configBuilder.template = controller.template
                    configBuilder.repeating = true
                    val optionBuilder = CaptureRequestBuilder(5)
                    optionBuilder.set(
                        CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
                        Integer.valueOf(1)
                    )
                    configBuilder.addOptions(optionBuilder.build())
                    configBuilder.addCallback(CompleterCallback(completer, 1))
                    controller.requestSubmitter.submitRequests(Collections.singletonList(configBuilder.build()))
                }
                // The precapture state is marked triggered in both branches, including when the
                // camera was inactive and the completer has already failed.
                precapture.state.triggered = true
                "AePreCapture"
            }

            2 -> {
                (owner as Waiter3A).completer = completer
                "waitFor3AResult"
            }

            3 -> {
                val torchController = owner as TorchController
                torchController.camera.torch.enable(completer, true)
                "TorchOn"
            }

            5 -> {
                val waiter = owner as WaitForRepeatingRequest
                waiter.startCompleter = completer
                "WaitForRepeatingRequestStart[$waiter]"
            }

            6 -> {
                val pipeline = owner as CaptureProcessorPipeline
                // The close completer is set while the pipeline lock is held, and the label is
                // returned from inside the synchronized block.
                synchronized(pipeline.lock) {
                    pipeline.closeCompleter = completer
                    "CaptureProcessorPipeline-close"
                }
            }

            9 -> {
                storeCaptureResult(completer)
                "ProcessingImageReader-close"
            }

            11 -> {
                (owner as CaptureCompleteFuture).completer = completer
                "CaptureCompleteFuture"
            }

            12 -> setTerminationSignal(completer)

            13 -> {
                val holder = owner as FutureHolder
                // Calls propagate with false, the holder and the completer on a direct executor.
                // The label includes the holder's string form.
                TaskUtils.propagate(false, holder, completer, FlowHelpers.directExecutor())
                "nonCancellationPropagating[" + holder + "]"
            }

            14 -> {
                val surfaceOutput = owner as SurfaceOutputImpl
                surfaceOutput.closeCompleter = completer
                "SurfaceOutputImpl close future complete"
            }

            else -> {
                (owner as TextureViewImpl).nextFrameCompleter.set(completer)
                "textureViewImpl_waitForNextFrame"
            }
        }
    }

    private fun storeCaptureResult(captureResult: CompleterHandle) {
        val reader = owner as ImageReaderSession
        // The completer is written under the reader's lock; kind 9 returns its label after this
        // call.
        synchronized(reader.lock) { reader.captureResult = captureResult }
    }

    private fun setTerminationSignal(terminationSignal: CompleterHandle): String {
        val surface = owner as androidx.camera.core.impl.DeferrableSurface
        // The termination completer is written under the surface's mLock, and the returned label
        // includes the surface's string form.
        synchronized(surface.mLock) { surface.mTerminationCompleter = terminationSignal }
        return "DeferrableSurface-termination($surface)"
    }

    @Throws(IOException::class)
    private fun sendRequest(backend: CctBackend, request: UploadRequest): UploadResponse {
        val url: URL = request.url
        val tag = AppGlobals.logTag("CctTransportBackend")
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }

        // The connection allows 30,000 ms to connect, uses the backend's read timeout, does not
        // follow redirects itself and posts a gzip-compressed JSON body. The API key header is
        // added only when the request has one.
        val connection = (request.url.openConnection() as HttpURLConnection).apply {
            connectTimeout = 30_000
            readTimeout = backend.readTimeout
            doOutput = true
            instanceFollowRedirects = false
            requestMethod = "POST"
            setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"))
            setRequestProperty("Content-Encoding", "gzip")
            setRequestProperty("Content-Type", "application/json")
            setRequestProperty("Accept-Encoding", "gzip")
            request.apiKey?.let { key ->
                setRequestProperty("X-Goog-Api-Key", key)
            }
        }

        // The payload is encoded through a writer into a GZIPOutputStream over the connection's
        // output. The two use blocks close the gzip stream and the output stream before the
        // response code is read.
        return try {
            connection.outputStream.use { output ->
                GZIPOutputStream(output).use { gzipStream ->
                    backend.encoder.encode(
                        request.payload,
                        BufferedWriter(OutputStreamWriter(gzipStream))
                    )
                }
            }
        } catch (e: ConnectException) {
            // Write failures return from sendRequest at once with no URL and a delay of 0.
            // ConnectException and UnknownHostException are IOException subclasses, so they must
            // be caught before the IOException branch to give 500 rather than 400.
            AppGlobals.logError(
                "CctTransportBackend",
                "Couldn't open connection, returning with 500",
                e
            )
            return UploadResponse(500, null, 0)
        } catch (e: UnknownHostException) {
            AppGlobals.logError(
                "CctTransportBackend",
                "Couldn't open connection, returning with 500",
                e
            )
            return UploadResponse(500, null, 0)
        } catch (e: EncodingException) {
            AppGlobals.logError(
                "CctTransportBackend",
                "Couldn't encode request, returning with 400",
                e
            )
            return UploadResponse(400, null, 0)
        } catch (e: IOException) {
            AppGlobals.logError(
                "CctTransportBackend",
                "Couldn't encode request, returning with 400",
                e
            )
            return UploadResponse(400, null, 0)
        }.let {
            // Reading the response code is outside the try, so an IOException here reaches the
            // caller, as the method declares.
            val responseCode = connection.responseCode
            val responseTag = AppGlobals.logTag("CctTransportBackend")
            if (Log.isLoggable(responseTag, Log.INFO)) {
                Log.i(responseTag, String.format("Status Code: %d", responseCode))
            }

            AppGlobals.logDebug(
                "CctTransportBackend",
                "Content-Type: %s",
                connection.getHeaderField("Content-Type")
            )
            AppGlobals.logDebug(
                "CctTransportBackend",
                "Content-Encoding: %s",
                connection.getHeaderField("Content-Encoding")
            )
            // Only a 200 reads a delay from the body. Any code other than 200 or a redirect
            // returns that code with no URL and a delay of 0.
            when (responseCode) {
                // Redirects are handed back to the caller with the new location.
                301, 302, 307 -> UploadResponse(
                    responseCode,
                    URL(connection.getHeaderField("Location")),
                    0
                )
                200 -> {
                    val upstream = connection.inputStream
                    upstream.use {
                        // The body is unzipped only when Content-Encoding is exactly gzip;
                        // otherwise the raw stream is parsed.
                        val inputStream = if (
                            "gzip" == connection.getHeaderField("Content-Encoding")
                        ) {
                            GZIPInputStream(upstream)
                        } else {
                            upstream
                        }

                        val reader = BufferedReader(InputStreamReader(inputStream))
                        // The parser's delayMillis becomes the response delay; for example, a
                        // parsed 3600000 gives UploadResponse(200, null, 3600000). Both the reader
                        // and the upstream stream are closed by their use blocks.
                        reader.use { source ->
                            LongResponseParser.parse(source).delayMillis
                        }.let { delay ->
                            UploadResponse(responseCode, null, delay)
                        }
                    }
                }
                else -> UploadResponse(responseCode, null, 0)
            }
        }
    }
}
