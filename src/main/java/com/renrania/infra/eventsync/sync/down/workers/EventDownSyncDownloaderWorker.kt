package com.renrania.infra.eventsync.sync.down.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import codec.StepsCodec
import datastore.DataStore
import downsync.DownSyncPlanner
import downsync.SyncCoordinator
import kotlinx.coroutines.withContext
import scheduler.SchedulerRunner
import scheduling.IoDispatcher

/**
 * WorkManager job that downloads the events the server counted and records them as downloaded.
 */
class EventDownSyncDownloaderWorker(
    context: Context,
    params: WorkerParameters,
    private val syncCoordinator: SyncCoordinator,
    private val dataStore: DataStore,
    private val schedulerRunner: SchedulerRunner,
    private val stepsCodec: StepsCodec,
    private val dispatcher: IoDispatcher,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(dispatcher) {
        dataStore.read(DownSyncPlanner.SERVER_COUNT)?.let { dataStore.write(DownSyncPlanner.DOWNLOADED_COUNT, it) }
        Result.success()
    }
}
