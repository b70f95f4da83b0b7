/*
 * Runs SettingsFetchRoutine with a RemoteSettingsFetcher whose URL is served by a local
 * URLStreamHandler, so no network is used. For https the handler returns a stub HttpsURLConnection
 * that records request headers and answers with a fixed code and body. For http it returns a plain
 * HttpURLConnection. The success callback records the parsed field a and the failure callback
 * records its message.
 */
package settings

import com.google.firebase.sessions.settings.RemoteSettingsFetcher
import java.io.ByteArrayInputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsFetchRoutineTest {
    private val requests = mutableListOf<Map<String, String>>()

    private fun server(protocol: String, code: Int, body: String) = object : URLStreamHandler() {
        // For http the stub is not an HttpsURLConnection, and the routine is expected to report a
        // failure naming that class rather than read the body.
        override fun openConnection(url: URL): URLConnection = if (protocol == "http") {
            object : HttpURLConnection(url) {
                override fun connect() {}
                override fun disconnect() {}
                override fun usingProxy() = false
            }
        } else object : HttpsURLConnection(url) {
            val headers = mutableMapOf<String, String>()
            override fun setRequestProperty(key: String, value: String) { headers[key] = value }
            /**
             * Each read of the response code appends the headers set so far, so requests[0] holds
             * those of the first fetch.
             */
            override fun getResponseCode(): Int { requests += headers; return code }
            override fun getInputStream() = ByteArrayInputStream(body.toByteArray())
            override fun connect() {}
            override fun disconnect() {}
            override fun usingProxy() = false
            override fun getCipherSuite() = "TLS_AES_128_GCM_SHA256"
            override fun getLocalCertificates() = null
            override fun getServerCertificates() = emptyArray<java.security.cert.Certificate>()
        }
    }

    private fun fetch(protocol: String, code: Int, body: String): List<String> {
        val outcomes = mutableListOf<String>()
        // Port -1 selects the protocol's default, and passing the handler to URL makes opening the
        // connection go to the stub.
        val fetcher = RemoteSettingsFetcher(URL(protocol, "settings.test", -1, "/", server(protocol, code, body)), "app")
        runBlocking {
            SettingsFetchRoutine(fetcher, mapOf("Accept" to "application/custom"),
                { outcomes += "ok a=" + it.getInt("a") }, { outcomes += it }).run()
        }
        return outcomes
    }

    @Test
    fun onlyA200ReachesSuccess() {
        assertEquals(listOf("ok a=1"), fetch("https", 200, "{\"a\":1}"))
        assertEquals(mapOf("Accept" to "application/custom"), requests[0])
        // A 404 reaches the failure callback with the code in its message, and the success
        // callback is not called.
        assertEquals(listOf("Bad response code: 404"), fetch("https", 404, ""))
    }

    @Test
    fun plainHttpIsAFailure() {
        val http = fetch("http", 200, "{\"a\":1}")
        assertEquals(1, http.size)
        assertTrue(http[0].contains("HttpsURLConnection"))
    }
}
