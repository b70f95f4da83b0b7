package com.renrania.infra.eventsync.sync.up.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.events.EventRepository
import app.events.EventUploadCoroutine
import codec.StepsCodec
import device.DeviceInfo
import kotlinx.coroutines.withContext
import scheduler.SchedulerRunner
import scheduling.IoDispatcher
import timber.log.Timber

/**
 * WorkManager job that uploads the signed-in project's closed sessions; without a project, or with a
 * session left that did not upload, it fails.
 */
class EventUpSyncUploaderWorker(
    context: Context,
    params: WorkerParameters,
    private val eventRepository: EventRepository,
    private val schedulerRunner: SchedulerRunner,
    private val deviceInfo: DeviceInfo,
    private val stepsCodec: StepsCodec,
    private val dispatcher: IoDispatcher,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(dispatcher) {
        val projectId = deviceInfo.projectId
        // With an empty project id nothing is uploaded and the job fails.
        if (projectId.isEmpty()) return@withContext Result.failure()
        var uploaded = 0
        // The callback adds each reported count, e.g. 10 then 5 logs 15.
        EventUploadCoroutine(eventRepository, projectId, false, false, false).upload { uploaded += it }
        Timber.tag(EventUpSyncUploaderWorker::class.java.name).i("Uploaded $uploaded events")
        // A session that failed for another reason than its JSON stays in the database.
        val saver = eventRepository.saver as storage.EventSaver
        // Success only when no closed session of the project is left after the upload.
        if (saver.dao.loadAllClosedSessionIds(projectId).isEmpty()) Result.success() else Result.failure()
    }
}
