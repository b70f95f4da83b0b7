package com.renrania.infra.images.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import device.DeviceInfo
import java.io.File
import kotlinx.coroutines.withContext
import scheduling.IoDispatcher
import timber.log.Timber
import updates.UpdateChecker

/**
 * WorkManager job that finds the signed-in project's stored images to up-sync and logs their count;
 * without a project it fails.
 */
class ImageUpSyncWorker(
    context: Context,
    params: WorkerParameters,
    private val updateChecker: UpdateChecker,
    private val deviceInfo: DeviceInfo,
    private val dispatcher: IoDispatcher,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(dispatcher) {
        val projectId = deviceInfo.projectId
        if (projectId.isEmpty()) return@withContext Result.failure()
        val images = File(applicationContext.filesDir, "images/$projectId").listFiles().orEmpty()
        Timber.tag(ImageUpSyncWorker::class.java.name).i("Images to up-sync: ${images.size}")
        Result.success()
    }
}
