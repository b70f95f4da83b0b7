/*
 * A background WorkManager job that refreshes the project and then its configuration for the
 * stored project id, and reports success only when both calls finish without throwing.
 */
package com.renrania.infra.config.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import authstore.AuthStore
import config.ConfigService
import timber.log.Timber

class ConfigurationWorker(
    context: Context,
    params: WorkerParameters,
    private val authStore: AuthStore,
    private val configService: ConfigService,
) : CoroutineWorker(context, params) {

    private val tag: String = ConfigurationWorker::class.java.name

    /**
     * Any exception from either refresh is caught and reported as failure, not retry.
     */
    override suspend fun doWork(): Result = try {
        // An empty project id is handled like a missing one and yields failure.
        authStore
            .projectId
            .takeIf { it.isNotEmpty() }
            ?.let { projectId ->
                configService.refreshProject(projectId)
                // Runs only after refreshProject returns, so a throw there skips this call.
                configService.refreshConfiguration(projectId)
                Timber.tag(tag).i("Successfully refresh the project configuration")
                Result.success()
            } ?: let {
            // No project id available, nothing to refresh
            Result.failure()
        }
    } catch (e: Exception) {
        Timber.tag(tag).i("Failed to refresh the project configuration")
        Result.failure()
    }

}
