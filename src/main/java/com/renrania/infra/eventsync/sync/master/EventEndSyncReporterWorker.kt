package com.renrania.infra.eventsync.sync.master

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.withContext
import scheduler.SchedulerRunner
import scheduling.IoDispatcher
import timber.log.Timber

/**
 * WorkManager job that reports the end of a sync.
 */
class EventEndSyncReporterWorker(
    context: Context,
    params: WorkerParameters,
    private val schedulerRunner: SchedulerRunner,
    private val dispatcher: IoDispatcher,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(dispatcher) {
        Timber.tag(EventEndSyncReporterWorker::class.java.name).i("Sync ${workerParameters.id} ended")
        Result.success()
    }
}
