package com.renrania.infra.eventsync.sync.down.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import api.apiClient
import codec.StepsCodec
import com.renrania.infra.eventsync.status.down.domain.EventDownSyncScope
import downsync.DownSyncPlanner
import kotlinx.coroutines.withContext
import scheduling.IoDispatcher
import state.DeferredAction
import timber.log.Timber

/**
 * WorkManager job that asks the API server how many events the operations of its input scope
 * cover, keeps that count and logs the events still to download; it fails without a readable
 * scope or an answer.
 */
class EventDownSyncCountWorker(
    context: Context,
    params: WorkerParameters,
    private val stepsCodec: StepsCodec,
    private val downSyncPlanner: DownSyncPlanner,
    private val dispatcher: IoDispatcher,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(dispatcher) {
        try {
            // The cast throws when the action yields anything else, and the catch below turns that
            // into failure.
            val scope = DeferredAction(this@EventDownSyncCountWorker, 22).invoke() as EventDownSyncScope
            val client = applicationContext.apiClient()
            // The counts of all operations are added, e.g. 120 and 30 store 150; an empty scope
            // stores 0, and a non-number answer throws NumberFormatException.
            val count = scope.operations.sumOf { client.send("GET", "projects/${it.projectId}/events/count").trim().toInt() }
            downSyncPlanner.dataStore.write(DownSyncPlanner.SERVER_COUNT, count.toString())
            Timber.tag(TAG).i("Events to download: ${downSyncPlanner.pendingCount()}")
            Result.success()
        } catch (e: Exception) {
            Timber.tag(TAG).i("Failed to count the events to download: $e")
            Result.failure()
        }
    }

    companion object {
        const val TAG = "EventDownSyncCountWorker"
    }
}
