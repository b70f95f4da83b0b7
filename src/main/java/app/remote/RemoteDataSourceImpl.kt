/*
 * Uploads scan bytes with one HTTP POST per call and maps the status code to UploadStatus.
 */
package app.remote

import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * POSTs each scan to endpoint/<scan name>; a 2xx answer is SUCCESSFUL.
 */
open class RemoteDataSourceImpl(private val endpoint: URL) : RemoteDataSource {

    override suspend fun upload(content: ByteArray, scan: File): UploadResult {
        // The name resolves against the endpoint: for base path /up/ and scan a.bin the path is
        // /up/a.bin, but without the trailing slash it would be /a.bin.
        val connection = URL(endpoint, scan.name).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.outputStream.use { it.write(content) }
            val ok = connection.responseCode in 200..299
            return UploadResult(if (ok) UploadStatus.SUCCESSFUL else UploadStatus.FAILED)
        } finally {
            connection.disconnect()
        }
    }
}
