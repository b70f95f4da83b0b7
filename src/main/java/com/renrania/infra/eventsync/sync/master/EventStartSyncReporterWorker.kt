package com.renrania.infra.eventsync.sync.master

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import api.apiClient
import json.JsonHelper
import kotlinx.coroutines.withContext
import scheduling.IoDispatcher
import timber.log.Timber

/**
 * WorkManager job that reports the start of a sync to the API server; it fails when the server
 * does not take the report.
 */
class EventStartSyncReporterWorker(
    context: Context,
    params: WorkerParameters,
    private val dispatcher: IoDispatcher,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(dispatcher) {
        try {
            val report = mapOf("syncId" to workerParameters.id.toString(), "state" to "started")
            applicationContext.apiClient().send("POST", "syncs", JsonHelper.objectMapper().writeValueAsBytes(report))
            Timber.tag(EventStartSyncReporterWorker::class.java.name).i("Sync ${workerParameters.id} started")
            Result.success()
        } catch (e: Exception) {
            Timber.tag(EventStartSyncReporterWorker::class.java.name).i("Failed to report the sync's start: $e")
            Result.failure()
        }
    }
}
