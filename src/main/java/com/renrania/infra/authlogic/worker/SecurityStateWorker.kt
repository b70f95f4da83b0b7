package com.renrania.infra.authlogic.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.withContext
import scheduling.IoDispatcher
import security.SecurityStateUseCase
import securitystore.SecurityStore

/**
 * WorkManager job that checks the device's security state: a state other than RUNNING is acted on
 * and the job fails.
 */
class SecurityStateWorker(
    context: Context,
    params: WorkerParameters,
    private val securityStore: SecurityStore,
    private val securityStateUseCase: SecurityStateUseCase,
    private val dispatcher: IoDispatcher,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(dispatcher) {
        // allowsSync alone decides the outcome; when false, the state is handled on the dispatcher
        // before failure, so WorkManager does not retry.
        if (securityStore.allowsSync) {
            Result.success()
        } else {
            securityStateUseCase.handle(securityStore.state)
            Result.failure()
        }
    }
}
