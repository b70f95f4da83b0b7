package tls

import java.security.Security
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class AlpnPlatformTest {
    @Test
    fun protocolsAreSetOnTheSocket() {
        // The JDK's own TLS: Robolectric tests run before in this JVM leave Conscrypt first, and
        // Robolectric itself removes it for every test anew.
        Security.removeProvider("Conscrypt")
        val context = SSLContext.getInstance("TLS", "SunJSSE").apply { init(null, null, null) }
        val socket = context.socketFactory.createSocket() as SSLSocket
        AlpnPlatform().configureProtocols(socket, "h", listOf(Protocol.HTTP_2, Protocol.HTTP_1_0, Protocol.HTTP_1_1))
        // HTTP_1_0 is left out of what the socket offers, and the other two keep the order they
        // were given in.
        assertEquals(listOf("h2", "http/1.1"), socket.sslParameters.applicationProtocols.toList())
        // No handshake has run on this socket, so no protocol has been negotiated yet.
        assertNull(AlpnPlatform().getSelectedProtocol(socket))
    }

    @Test
    fun alpnIsSupportedOnThisRuntime() {
        assertTrue(AlpnPlatform.supportsAlpn)
    }
}
