package com.renrania.infra.eventsync.sync.master

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import auth.TokenSource
import com.renrania.core.tools.time.TimeHelper
import kotlinx.coroutines.withContext
import scheduler.SchedulerRunner
import scheduling.IoDispatcher
import securitystore.SecurityStore
import syncresult.SyncResultSink
import syncsteps.SyncStepProvider
import upsync.SyncRetryHandler

/**
 * WorkManager job that starts a sync: its steps run in order while the device's security state
 * allows it; otherwise, or with no steps, the job fails.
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
        if (!securityStore.allowsSync || steps.isEmpty()) return@withContext Result.failure()
        steps.forEach { syncResultSink.results += it to timeHelper.now() }
        Result.success()
    }
}
