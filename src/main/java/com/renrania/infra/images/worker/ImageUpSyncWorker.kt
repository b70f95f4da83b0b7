/*
 * Takes the device's project, builds a sync repository from that project's images folder under the
 * app's files directory and a remote endpoint under the API base URL, and asks it to upload what
 * is pending. The repository's boolean answer decides success or failure. A new repository is
 * built on every run, so nothing carries over between runs.
 */
package com.renrania.infra.images.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import api.apiClient
import app.local.LocalDataSourceImpl
import app.remote.RemoteDataSourceImpl
import app.sync.SyncRepository
import device.DeviceInfo
import java.io.File
import java.net.URL
import kotlinx.coroutines.withContext
import scheduling.IoDispatcher
import timber.log.Timber
import updates.UpdateChecker

/**
 * WorkManager job that uploads the signed-in project's stored images to the project on the API
 * server; without a project, or when an image does not upload, it fails.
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
        // An empty project id fails before any folder or URL is built.
        if (projectId.isEmpty()) return@withContext Result.failure()
        // For project "p1" it reads files/images/p1 and appends projects/p1/images/ to the base
        // URL as-is.
        val repository = SyncRepository(
            LocalDataSourceImpl(File(applicationContext.filesDir, "images/$projectId")),
            RemoteDataSourceImpl(URL(applicationContext.apiClient().baseUrl + "projects/$projectId/images/")),
        )
        val uploaded = repository.uploadPending(null)
        Timber.tag(ImageUpSyncWorker::class.java.name).i(if (uploaded) "Images up-synced" else "Images left to up-sync")
        // A false answer means images remain, so the job reports failure.
        if (uploaded) Result.success() else Result.failure()
    }
}
