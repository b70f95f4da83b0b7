package com.renrania.infra.enrolment.records.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import api.apiClient
import auth.TokenSource
import java.io.File
import java.io.IOException
import kotlinx.coroutines.withContext
import scheduling.DefaultDispatcher
import syncservice.SyncService

/**
 * WorkManager job that fetches the enrolment records of the signed-in user from the API server and
 * keeps them; without a token, or without an answer, it fails.
 */
class EnrolmentRecordWorker(
    context: Context,
    params: WorkerParameters,
    private val syncService: SyncService,
    private val tokenSource: TokenSource,
    private val dispatcher: DefaultDispatcher,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(dispatcher) {
        // Without a token the server cannot be asked, so the job fails at once and WorkManager
        // does not retry it.
        val token = tokenSource.token ?: return@withContext Result.failure()
        try {
            val records = applicationContext.apiClient().send("GET", "enrolment-records", token = token)
            // writeText replaces any earlier file with this answer.
            File(applicationContext.filesDir, "enrolment-records.json").writeText(records)
            Result.success()
        } catch (e: IOException) {
            // Only I/O failures end here; any other exception leaves doWork.
            Result.failure()
        }
    }
}
