/*
 * Runs on the injected IO dispatcher, reads a down-sync operation, fetches that project's events
 * from the API server as JSON, then stores the raw payload and its element count in the data store
 * under the planner's keys. Only the operation's project id goes into the request path. A network,
 * JSON or storage error, or a wrong input type, gives a failed result instead of a crash.
 */
package com.renrania.infra.eventsync.sync.down.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import api.apiClient
import codec.StepsCodec
import com.renrania.infra.eventsync.status.down.domain.EventDownSyncOperation
import datastore.DataStore
import downsync.DownSyncPlanner
import downsync.SyncCoordinator
import json.JsonHelper
import kotlinx.coroutines.withContext
import scheduler.SchedulerRunner
import scheduling.IoDispatcher
import state.DeferredAction
import timber.log.Timber

/**
 * WorkManager job that downloads the project's events of its input operation from the API server,
 * keeps them and records how many it downloaded; it fails without a readable operation or an
 * answer.
 */
class EventDownSyncDownloaderWorker(
    context: Context,
    params: WorkerParameters,
    private val syncCoordinator: SyncCoordinator,
    private val dataStore: DataStore,
    private val schedulerRunner: SchedulerRunner,
    private val stepsCodec: StepsCodec,
    private val dispatcher: IoDispatcher,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(dispatcher) {
        try {
            // If the deferred action yields anything other than an operation, this cast throws and
            // the catch below turns it into a failure.
            val operation = DeferredAction(this@EventDownSyncDownloaderWorker, 23).invoke() as EventDownSyncOperation
            val events = applicationContext.apiClient().send("GET", "projects/${operation.projectId}/events")
            // The count is the size of the parsed top-level node, so a three-element array gives
            // 3.
            val count = JsonHelper.objectMapper().readTree(events).size()
            // The payload is stored exactly as the server returned it, not the parsed tree.
            dataStore.write(DownSyncPlanner.DOWNLOADED_EVENTS, events)
            // Stored as decimal text, so a count of 3 becomes "3".
            dataStore.write(DownSyncPlanner.DOWNLOADED_COUNT, count.toString())
            Result.success()
        } catch (e: Exception) {
            // The worker's class name is the log tag.
            Timber.tag(EventDownSyncDownloaderWorker::class.java.name).i("Failed to download events: $e")
            Result.failure()
        }
    }
}
