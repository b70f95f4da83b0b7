package com.renrania.infra.eventsync.sync.master

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import api.apiClient
import json.JsonHelper
import kotlinx.coroutines.withContext
import scheduler.SchedulerRunner
import scheduling.IoDispatcher
import timber.log.Timber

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

    override suspend fun doWork(): Result = withContext(dispatcher) {
        try {
            val report = mapOf("syncId" to workerParameters.id.toString(), "state" to "ended")
            applicationContext.apiClient().send("POST", "syncs", JsonHelper.objectMapper().writeValueAsBytes(report))
            Timber.tag(EventEndSyncReporterWorker::class.java.name).i("Sync ${workerParameters.id} ended")
            Result.success()
        } catch (e: Exception) {
            Timber.tag(EventEndSyncReporterWorker::class.java.name).i("Failed to report the sync's end: $e")
            Result.failure()
        }
    }
}
