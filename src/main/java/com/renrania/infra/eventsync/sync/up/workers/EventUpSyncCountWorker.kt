/*
 * Runs on the IO dispatcher, reads an up-sync scope and reaches the session event repository
 * behind the injected event sink. It then logs how many events that repository's local data source
 * holds for the scope's project. Nothing is stored; the count only goes to the log.
 */
package com.renrania.infra.eventsync.sync.up.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.events.persist.SessionEventRepository
import app.events2.EventSink
import codec.StepsCodec
import com.renrania.infra.eventsync.status.up.domain.EventUpSyncScope
import kotlinx.coroutines.withContext
import scheduling.IoDispatcher
import state.DeferredAction
import timber.log.Timber

/**
 * WorkManager job that counts the events the event database holds for the project of its input
 * scope; without a readable scope it fails.
 */
class EventUpSyncCountWorker(
    context: Context,
    params: WorkerParameters,
    private val eventSink: EventSink,
    private val stepsCodec: StepsCodec,
    private val dispatcher: IoDispatcher,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(dispatcher) {
        try {
            // A result that is not a scope makes this cast throw, and the catch turns that into a
            // failure.
            val scope = DeferredAction(this@EventUpSyncCountWorker, 24).invoke() as EventUpSyncScope
            // Both casts expect the sink's and repository's concrete types; a mismatch throws
            // ClassCastException and the job fails.
            val repository = (eventSink as app.events.EventSink).repository as SessionEventRepository
            Timber.tag(TAG).i("Events to upload: ${repository.localDataSource.countEvents(scope.projectId)}")
            Result.success()
        } catch (e: Exception) {
            Timber.tag(TAG).i("Failed to count the events to upload: $e")
            // A failed count still leaves the work retried only as WorkManager's failure policy
            // allows.
            Result.failure()
        }
    }

    companion object {
        const val TAG = "EventUpSyncCountWorker"
    }
}
