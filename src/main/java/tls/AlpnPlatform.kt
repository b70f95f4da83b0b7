/*
 * Applies a list of protocols to an SSLSocket for ALPN negotiation and reads back the protocol the
 * handshake chose, with a static check for whether the running JVM offers these APIs.
 */
package tls

import alpn.AlpnProtocols
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import kotlin.text.toIntOrNull

class AlpnPlatform : Platform() {

    override fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // Writing the modified parameters back through the setter is what applies them to the
        // socket.
        val sslParameters = sslSocket.sslParameters
        sslParameters.applicationProtocols = AlpnProtocols.protocolNames(protocols).toTypedArray()
        sslSocket.sslParameters = sslParameters
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
        try {
            val protocol = sslSocket.applicationProtocol
            // Both null and "" mean that no protocol was selected
            if (protocol.isNullOrEmpty()) null else protocol
        } catch (_: UnsupportedOperationException) {
            // The application protocol API is not available
            null
        }

    companion object {
        /**
         * A numeric version such as "11" decides directly, while "1.8" fails toIntOrNull and falls
         * through to probing for the method by reflection.
         */
        val supportsAlpn =
            System.getProperty("java.specification.version")
                ?.toIntOrNull()
                ?.let { it >= 9 }
                ?: try { // Find Java 9's ALPN APIs
                    SSLSocket::class.java.getMethod("getApplicationProtocol")
                    true
                } catch (_: NoSuchMethodException) {
                    false
                }
    }
}
