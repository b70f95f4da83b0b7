/*
 * Sends one request to a MockWebServer through an OkHttp client holding only ProceedInterceptor.
 * The interceptor is expected to pass it through: path and custom header arrive unchanged and the
 * body comes back.
 */
package interceptor

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test

class ProceedInterceptorTest {
    @Test
    fun requestGoesOnUnchangedAndTheResponseComesBack() {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("ok"))
            val client = OkHttpClient.Builder()
                .addInterceptor(ProceedInterceptor())
                .build()
            val request = Request.Builder().url(server.url("/v2/ping")).header("X-Device", "d1").build()
            val body = client.newCall(request).execute().use { it.body!!.string() }
            assertEquals("ok", body)
            val received = server.takeRequest()
            assertEquals("/v2/ping", received.path)
            assertEquals("d1", received.getHeader("X-Device"))
            // A count of one shows the interceptor neither repeated nor duplicated the call.
            assertEquals(1, server.requestCount)
        }
    }
}
