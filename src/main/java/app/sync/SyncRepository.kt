/*
 * Uploads pending scan activities from the local source to the remote one. uploadPending walks the
 * pending list, fetches each scan's content, uploads it and calls localDataSource.uploadActivity
 * only when the remote status is SUCCESSFUL. syncPending calls uploadActivity on every pending
 * scan without any remote upload.
 */
package app.sync

import app.crash.CrashReporter
import app.local.LocalDataSource
import app.local.LocalDataSourceImpl
import app.remote.RemoteDataSource
import app.remote.RemoteDataSourceImpl
import app.remote.UploadStatus

class SyncRepository(
    localDataSource: LocalDataSourceImpl,
    remoteDataSource: RemoteDataSourceImpl
) : SyncApi {
    private val localDataSource: LocalDataSource = localDataSource
    private val remoteDataSource: RemoteDataSource = remoteDataSource

    override suspend fun syncPending() {
        localDataSource
            .pendingScans(null)
            .forEach {
                localDataSource.uploadActivity(it)
            }
    }

    /**
     * Counts by loading the whole pending list, so an empty list gives 0.
     */
    override suspend fun countActivities(activityType: String?): Int =
        localDataSource.pendingScans(activityType).size

    override suspend fun uploadPending(activityType: String?): Boolean {
        // Starts true, so an empty pending list reports success; any failed or thrown upload sets
        // it false for good.
        var isUploadSuccess = true
        localDataSource
            .pendingScans(activityType)
            .forEach { scanActivity ->
                try {
                    // Scans without stored content are skipped
                    localDataSource.fetchScanContent(scanActivity)
                        ?.let {
                            remoteDataSource.upload(it, scanActivity).run {
                                if (status == UploadStatus.SUCCESSFUL) {
                                    localDataSource.uploadActivity(scanActivity)
                                } else {
                                    isUploadSuccess = false
                                }
                            }
                        }
                } catch (e: Throwable) {
                    isUploadSuccess = false
                    CrashReporter.report(e)
                }
            }
        return isUploadSuccess
    }
}
