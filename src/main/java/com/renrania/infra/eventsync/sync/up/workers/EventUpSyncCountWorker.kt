package com.renrania.infra.eventsync.sync.up.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.events.persist.SessionEventRepository
import app.events2.EventSink
import codec.StepsCodec
import kotlinx.coroutines.withContext
import scheduling.IoDispatcher
import timber.log.Timber

/**
 * WorkManager job that counts the events still to upload.
 */
class EventUpSyncCountWorker(
    context: Context,
    params: WorkerParameters,
    private val eventSink: EventSink,
    private val stepsCodec: StepsCodec,
    private val dispatcher: IoDispatcher,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(dispatcher) {
        val events = ((eventSink as app.events.EventSink).repository as? SessionEventRepository)?.events
        Timber.tag(TAG).i("Events to upload: ${events?.size ?: 0}")
        Result.success()
    }

    companion object {
        const val TAG = "EventUpSyncCountWorker"
    }
}
