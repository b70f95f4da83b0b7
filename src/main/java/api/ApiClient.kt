package api

import android.content.Context
import app.di.AppComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * The app's client of its API server at [baseUrl].
 */
class ApiClient(val baseUrl: String) {

    // Blocking: the body of the answer, or an IOException when the server does not answer 2xx.
    fun send(method: String, path: String, body: ByteArray? = null, token: String? = null): String {
        val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = method
            // No Authorization header is sent when the token is null.
            token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
            if (body != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                // The body is written and its stream closed before the response code is read.
                connection.outputStream.use { it.write(body) }
            }
            val code = connection.responseCode
            // Any code outside 200 to 299, redirects included, throws before any body is read.
            if (code !in 200..299) throw IOException("$method $path: HTTP $code")
            // Bytes are decoded with the platform default charset.
            return connection.inputStream.use { String(it.readBytes()) }
        } finally {
            // Runs on success and on failure alike, so the connection is always released.
            connection.disconnect()
        }
    }
}

/** The API client of the app-level component of this context's application. */
fun Context.apiClient(): ApiClient =
    ((applicationContext as GeneratedComponentManager<*>).generatedComponent() as AppComponent).apiClientProvider.get() as ApiClient
