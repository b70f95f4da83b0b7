package com.renrania.infra.eventsync.sync.master

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.withContext
import scheduler.SchedulerRunner
import scheduling.IoDispatcher

/**
 * WorkManager job that reports the end of a sync to the API server; it fails when the server does
 * not take the report.
 */
class EventEndSyncReporterWorker(
    context: Context,
    params: WorkerParameters,
    private val schedulerRunner: SchedulerRunner,
    private val dispatcher: IoDispatcher,
) : CoroutineWorker(context, params) {

    /**
     * Posts "ended" for this work request's id; the report's outcome is the job's outcome.
     */
    override suspend fun doWork(): Result = withContext(dispatcher) { reportSyncState("ended") }
}
