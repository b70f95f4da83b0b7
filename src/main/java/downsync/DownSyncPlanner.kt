package downsync

import datastore.DataStore
import upload.UploadQueue

/**
 * Plans the down-sync: the events still to download are those the server counted after the last
 * download.
 */
class DownSyncPlanner(val dataStore: DataStore, val uploadQueue: UploadQueue) {
    /**
     * Missing counts read as 0. Example: server 120 and downloaded 100 give 20; a non-numeric
     * value throws.
     */
    fun pendingCount(): Int =
        (dataStore.read(SERVER_COUNT)?.toInt() ?: 0) - (dataStore.read(DOWNLOADED_COUNT)?.toInt() ?: 0)

    companion object {
        const val SERVER_COUNT = "downSyncServerCount"
        const val DOWNLOADED_COUNT = "downSyncDownloadedCount"
        const val DOWNLOADED_EVENTS = "downSyncDownloadedEvents"
    }
}
