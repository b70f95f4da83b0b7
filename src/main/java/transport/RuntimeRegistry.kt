package transport

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import app.dispatch.MultiCallback
import app.dispatch.OperationHandler
import app.storage.StoreOperation
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.encoders.DataEncoder
import persistence.PersistedEvent
import persistence.SQLiteEventStore
import persistence.StoreLimits
import runtime.StoreHolder
import scheduling.EventSink
import scheduling.JobInfoScheduler
import scheduling.WorkScheduler
import java.io.Writer
import java.net.URL

/**
 * The transport runtime of the process: the event store with what schedules its uploads
 * ([storeHolder]), and the [uploader] that sends what it holds.
 */
class RuntimeRegistry private constructor(
    private val context: Context,
    val uploader: Uploader,
    val storeHolder: StoreHolder
) {

    /**
     * Sends the stored events of one context to the URL its extras name, and records the outcome:
     * taken or refused events leave the store, failed ones count an attempt and are retried.
     */
    class Uploader(private val store: SQLiteEventStore, private val scheduler: scheduling.Uploader) :
        h4.h_2(store, store) {
        /**
         * The read timeout is 40,000, and requests are written as JSON through JsonEncoder.
         */
        private val backend = CctBackend(40_000, JsonEncoder)

        @Suppress("UNCHECKED_CAST")
        fun upload(context: TransportContext, attemptNumber: Int) {
            OperationHandler(store, 22).executeTask()
            // An unknown context gives no context id and so an empty list.
            val events = store.h { db ->
                val events = ArrayList<PersistedEvent>()
                SQLiteEventStore.c(db as SQLiteDatabase, context)?.let { contextId ->
                    val columns = arrayOf("_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline")
                    SQLiteEventStore.u(
                        db.query("events", columns, "context_id = ?", arrayOf(contextId.toString()), null, null, null),
                        StoreOperation(store, events, context, 7)
                    )
                }
                events
            } as List<PersistedEvent>
            // Nothing is stored for this context, so no request is sent and nothing is
            // rescheduled.
            if (events.isEmpty()) return
            val ids = events.map { it.id }
            // Without a destination the events can't be sent, and are dropped like refused ones.
            val response = context.extras?.let { send(URL(String(it)), events) }
            // A 5xx or 404 adds one attempt to every event of the batch. The second query counts
            // events at 16 or more attempts for each transport name.
            if (response != null && (response.code >= 500 || response.code == 404)) {
                store.h(
                    StoreOperation(
                        store,
                        "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + i4.j_2.s(ids),
                        "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name",
                        6
                    )
                )
                // Retries with the next attempt number; the return skips the handling below.
                scheduler.schedule(context, attemptNumber + 1, true)
                return
            }
            // Reached for every code other than 5xx and 404, and also when no destination gave a
            // response.
            MultiCallback(8, this, ids).c()
            when (response?.code) {
                // Only a 200 runs the WorkScheduler task.
                200 -> OperationHandler(WorkScheduler(store), 23).executeTask()
                // Counts events per transport name, e.g. three of "a" and one of "b" give {a=3,
                // b=1}.
                400 -> MultiCallback(9, this, events.groupingBy { it.event.transportName }.eachCount()).c()
            }
        }

        /** Sends the events, grouped by transport name, with the store's client metrics. */
        private fun send(url: URL, events: List<PersistedEvent>): UploadResponse {
            // One log request per transport name, in the order in which the names first appear.
            val logRequests = events.groupBy { it.event.transportName }.map { (name, named) ->
                mapOf(
                    "logSourceName" to name,
                    "logEvent" to named.map {
                        mapOf("eventTimeMs" to it.event.eventMillis, "eventUptimeMs" to it.event.uptimeMillis, "sourceExtension" to it.event.payload.bytes)
                    }
                )
            }
            val payload = mapOf("logRequest" to logRequests, "clientMetrics" to OperationHandler(store, 24).executeTask())
            // No API key is sent.
            var response = OperationHandler(backend, 21).apply(UploadRequest(url, null, payload)) as UploadResponse
            // A redirect is followed to its location, at most five times.
            var redirects = 0
            // The check runs before the count grows, so there are at most five redirects and six
            // requests in all; the last response is returned even if it still redirects.
            while (response.redirectUrl != null && redirects++ < 5) {
                response = OperationHandler(backend, 21).apply(UploadRequest(response.redirectUrl!!, null, payload)) as UploadResponse
            }
            return response
        }
    }

    private object JsonEncoder : DataEncoder {
        private val mapper = ObjectMapper()

        /**
         * Both encode forms share one ObjectMapper, so their output matches.
         */
        override fun encode(obj: Any): String = mapper.writeValueAsString(obj)

        override fun encode(obj: Any, writer: Writer) = mapper.writeValue(writer, obj)
    }

    companion object {
        @Volatile
        private var INSTANCE: RuntimeRegistry? = null

        @JvmStatic
        fun instance(): RuntimeRegistry = INSTANCE ?: throw IllegalStateException("Not initialized!")

        /**
         * Opens the event store of the application once, and schedules the upload of every context
         * that it already holds events for.
         */
        @JvmStatic
        @Synchronized
        fun initialize(context: Context) {
            val app = context.applicationContext
            // With the same application context the store is already open, so it is not opened a
            // second time.
            if (INSTANCE?.context === app) return
            val store = SQLiteEventStore(app, "transport-events", { System.currentTimeMillis() }, StoreLimits.DEFAULT, { app.packageName })
            val scheduler = JobInfoScheduler(app)
            INSTANCE = RuntimeRegistry(app, Uploader(store, scheduler), StoreHolder(store, scheduler))
            // Runs after INSTANCE is assigned, so a failure here leaves the new registry in place.
            OperationHandler(EventSink(store, scheduler), 0).executeTask()
        }
    }
}
