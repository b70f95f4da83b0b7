package com.renrania.infra.enrolment.records.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import auth.TokenSource
import kotlinx.coroutines.withContext
import scheduling.DefaultDispatcher
import syncservice.SyncService

/**
 * WorkManager job for the enrolment records of the signed-in user: without a token it fails.
 */
class EnrolmentRecordWorker(
    context: Context,
    params: WorkerParameters,
    private val syncService: SyncService,
    private val tokenSource: TokenSource,
    private val dispatcher: DefaultDispatcher,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(dispatcher) {
        if (tokenSource.token == null) Result.failure() else Result.success()
    }
}
