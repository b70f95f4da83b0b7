package com.renrania.infra.eventsync.sync.master

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.withContext
import scheduling.IoDispatcher
import timber.log.Timber

/**
 * WorkManager job that reports the start of a sync.
 */
class EventStartSyncReporterWorker(
    context: Context,
    params: WorkerParameters,
    private val dispatcher: IoDispatcher,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(dispatcher) {
        Timber.tag(EventStartSyncReporterWorker::class.java.name).i("Sync ${workerParameters.id} started")
        Result.success()
    }
}
