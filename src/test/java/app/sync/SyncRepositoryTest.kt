package app.sync

import app.local.LocalDataSourceImpl
import app.remote.RemoteDataSourceImpl
import app.remote.UploadResult
import app.remote.UploadStatus
import java.io.File
import java.io.IOException
import java.net.URL
import java.nio.file.Files
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SyncRepositoryTest {
    private val dir: File = Files.createTempDirectory("scans").toFile()

    private fun scan(type: String, name: String, text: String) =
        File(dir, "$type/$name").apply { parentFile.mkdirs(); writeText(text) }

    private inner class Local : LocalDataSourceImpl(dir) {
        override suspend fun fetchScanContent(scan: File): ByteArray? =
            if (scan.name == "4") null else super.fetchScanContent(scan)
    }

    private class Remote : RemoteDataSourceImpl(URL("http://127.0.0.1:9/")) {
        val sent = mutableListOf<String>()
        override suspend fun upload(content: ByteArray, scan: File): UploadResult {
            sent += scan.name
            return when (String(content)) {
                "ok" -> UploadResult(UploadStatus.SUCCESSFUL)
                "bad" -> UploadResult(UploadStatus.FAILED)
                else -> throw IOException("offline")
            }
        }
    }

    @Test
    fun onlySuccessfulScansAreMarkedAndFailuresReported() {
        scan("face", "1", "ok"); scan("face", "2", "bad"); scan("face", "3", "boom"); scan("face", "4", "ok")
        val reports = mutableListOf<LogRecord>()
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { reports += record }
            override fun flush() {}
            override fun close() {}
        }
        Logger.getLogger("app.crash.CrashReporter").addHandler(handler)
        val remote = Remote()
        val repository = SyncRepository(Local(), remote)
        val result = runBlocking { repository.uploadPending("face") }
        Logger.getLogger("app.crash.CrashReporter").removeHandler(handler)
        assertFalse(result)
        assertEquals(listOf("1", "2", "3"), remote.sent)
        assertEquals(listOf("2", "3", "4"), dir.resolve("face").list()!!.sorted())
        assertEquals(1, reports.size)
        assertEquals(3, runBlocking { repository.countActivities("face") })
    }

    @Test
    fun allSuccessfulIsTrueAndSyncPendingMarksWithoutUploading() {
        scan("face", "1", "ok"); scan("finger", "2", "ok")
        val remote = Remote()
        val repository = SyncRepository(LocalDataSourceImpl(dir), remote)
        assertTrue(runBlocking { repository.uploadPending("face") })
        runBlocking { repository.syncPending() }
        assertEquals(0, runBlocking { repository.countActivities(null) })
        assertEquals(listOf("1"), remote.sent)
    }
}
