package com.renrania.infra.eventsync.sync.master

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import api.apiClient
import json.JsonHelper
import timber.log.Timber

// Reports to the API server that this worker's sync reached [state]; a failure when the server does
// not take the report.
internal fun CoroutineWorker.reportSyncState(state: String): ListenableWorker.Result = try {
    // The work request id ties the report to its sync; start and end reports post to the same
    // endpoint.
    val report = mapOf("syncId" to workerParameters.id.toString(), "state" to state)
    applicationContext.apiClient().send("POST", "syncs", JsonHelper.objectMapper().writeValueAsBytes(report))
    Timber.tag(javaClass.name).i("Sync ${workerParameters.id} $state")
    ListenableWorker.Result.success()
} catch (e: Exception) {
    // Any exception, not only I/O, is logged and becomes a failure.
    Timber.tag(javaClass.name).i("Failed to report the sync as $state: $e")
    ListenableWorker.Result.failure()
}
