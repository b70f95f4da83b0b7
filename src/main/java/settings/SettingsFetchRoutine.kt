package settings

import com.google.firebase.sessions.settings.RemoteSettingsFetcher
import java.io.BufferedReader
import java.io.InputStreamReader
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.cancellation.CancellationException
import org.json.JSONObject

class SettingsFetchRoutine(
    private val fetcher: RemoteSettingsFetcher,
    private val headers: Map<String, String>,
    private val onSuccess: suspend (JSONObject) -> Unit,
    private val onFailure: suspend (String) -> Unit
) {
    /**
     * Reports exactly one outcome: onSuccess with the parsed body, or onFailure with a message.
     * Any exception but a cancellation, including a JSON parse error, goes to onFailure.
     */
    suspend fun run() {
        var settings: JSONObject? = null
        var connection: HttpsURLConnection? = null
        try {
            connection = fetcher.settingsUrl().openConnection() as HttpsURLConnection
            connection.requestMethod = "GET"
            connection.setRequestProperty("Accept", "application/json")
            // Caller headers are set after Accept, so a caller-supplied Accept entry replaces the
            // default.
            for ((key, value) in headers) {
                connection.setRequestProperty(key, value)
            }
            val responseCode = connection.responseCode
            // Only 200 counts as success; any other code, even another 2xx, is a failure.
            if (responseCode != HttpsURLConnection.HTTP_OK) {
                onFailure("Bad response code: $responseCode")
            } else {
                val responseStream = connection.inputStream
                val responseReader = BufferedReader(InputStreamReader(responseStream))
                val responseBuilder = StringBuilder()
                var line = responseReader.readLine()
                while (line != null) {
                    responseBuilder.append(line)
                    line = responseReader.readLine()
                }
                responseReader.close()
                responseStream.close()
                settings = JSONObject(responseBuilder.toString())
            }
        } catch (ex: Exception) {
            // A cancellation is no failure: it goes on to the caller.
            if (ex is CancellationException) throw ex
            // A null exception message falls back to toString, so the failure text is never null.
            onFailure(ex.message ?: ex.toString())
        } finally {
            // Releases the response stream and the socket, after a failure too.
            connection?.disconnect()
        }
        // Called outside the try, so an exception thrown by onSuccess does not also fire onFailure.
        settings?.let { onSuccess(it) }
    }
}
