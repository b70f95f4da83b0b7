package app.local

import java.io.File

/**
 * Pending scans are files under dir/<activity type>/; an uploaded scan is deleted.
 */
open class LocalDataSourceImpl(private val dir: File) : LocalDataSource {

    override suspend fun pendingScans(activityType: String?): List<File> {
        val root = if (activityType == null) dir else File(dir, activityType)
        // Only files, sorted by path, so the order is stable between calls.
        return root.walkTopDown().filter { it.isFile }.sortedBy { it.path }.toList()
    }

    /**
     * Null once the file is gone, for example after an upload deleted it.
     */
    override suspend fun fetchScanContent(scan: File): ByteArray? =
        if (scan.isFile) scan.readBytes() else null

    override suspend fun uploadActivity(scan: File) {
        scan.delete()
    }
}
