package app.remote

import java.io.File

/**
 * Sends one scan's content to the server.
 */
interface RemoteDataSource {
    suspend fun upload(content: ByteArray, scan: File): UploadResult
}

/**
 * Carries only the status; no response code or body is kept.
 */
data class UploadResult(val status: UploadStatus)
