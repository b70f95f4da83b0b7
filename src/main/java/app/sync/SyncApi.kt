package app.sync

/**
 * Uploads and counts the scans that are still pending.
 */
interface SyncApi {
    /**
     * Every member suspends, so each must be called from a coroutine.
     */
    suspend fun syncPending()

    suspend fun countActivities(activityType: String?): Int

    suspend fun uploadPending(activityType: String?): Boolean
}
