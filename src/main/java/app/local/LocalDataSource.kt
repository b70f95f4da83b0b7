package app.local

import java.io.File

/**
 * The scans kept on the device until they are uploaded.
 */
interface LocalDataSource {
    /**
     * A null activityType lists scans of every type, as LocalDataSourceImpl does.
     */
    suspend fun pendingScans(activityType: String?): List<File>

    suspend fun fetchScanContent(scan: File): ByteArray?

    suspend fun uploadActivity(scan: File)
}
