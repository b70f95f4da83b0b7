package com.renrania.fingerprint.scanner.data.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import firmwareupdate.FirmwareUpdateUseCase

/**
 * WorkManager job that updates the scanner firmware files; it fails when they could not be updated.
 */
class FirmwareFileUpdateWorker(
    context: Context,
    params: WorkerParameters,
    private val firmwareUpdateUseCase: FirmwareUpdateUseCase,
) : CoroutineWorker(context, params) {

    /**
     * A false return and any Exception both give failure, so WorkManager marks the run failed and
     * does not retry it.
     */
    override suspend fun doWork(): Result = try {
        if (firmwareUpdateUseCase()) Result.success() else Result.failure()
    } catch (e: Exception) {
        Result.failure()
    }
}
