package com.renrania.infra.eventsync.sync.master

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import api.apiClient
import auth.TokenSource
import com.renrania.core.tools.time.TimeHelper
import java.io.IOException
import json.JsonHelper
import kotlinx.coroutines.withContext
import scheduler.SchedulerRunner
import scheduling.IoDispatcher
import securitystore.SecurityStore
import syncresult.SyncResultSink
import syncsteps.SyncStepProvider
import upsync.SyncRetryHandler

/**
 * WorkManager job that starts a sync: its steps are recorded and sent to the API server while the
 * device's security state allows it; otherwise, with no steps, or when the server does not take
 * them, the job fails.
 */
class EventSyncMasterWorker(
    context: Context,
    params: WorkerParameters,
    private val syncStepProvider: SyncStepProvider,
    private val syncRetryHandler: SyncRetryHandler,
    private val tokenSource: TokenSource,
    private val schedulerRunner: SchedulerRunner,
    private val securityStore: SecurityStore,
    private val syncResultSink: SyncResultSink,
    private val timeHelper: TimeHelper,
    private val dispatcher: IoDispatcher,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(dispatcher) {
        val steps = syncStepProvider.steps()
        // Checked before anything is recorded, so a refused or empty sync leaves the results
        // unchanged.
        if (!securityStore.allowsSync || steps.isEmpty()) return@withContext Result.failure()
        // Each step is paired with the time it was recorded; the sink keeps adding, so earlier
        // entries stay.
        steps.forEach { syncResultSink.results += it to timeHelper.now() }
        try {
            // Sends every step the sink holds, not only this run's, under this work request's id.
            val sync = mapOf("syncId" to workerParameters.id.toString(), "steps" to syncResultSink.results.map { it.first })
            applicationContext.apiClient().send("POST", "syncs", JsonHelper.objectMapper().writeValueAsBytes(sync), tokenSource.token)
            Result.success()
        } catch (e: IOException) {
            Result.failure()
        }
    }
}
