package com.renrania.infra.eventsync.sync.down.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import codec.StepsCodec
import downsync.DownSyncPlanner
import kotlinx.coroutines.withContext
import scheduling.IoDispatcher
import timber.log.Timber

/**
 * WorkManager job that counts the events still to download.
 */
class EventDownSyncCountWorker(
    context: Context,
    params: WorkerParameters,
    private val stepsCodec: StepsCodec,
    private val downSyncPlanner: DownSyncPlanner,
    private val dispatcher: IoDispatcher,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(dispatcher) {
        Timber.tag(TAG).i("Events to download: ${downSyncPlanner.pendingCount()}")
        Result.success()
    }

    companion object {
        const val TAG = "EventDownSyncCountWorker"
    }
}
