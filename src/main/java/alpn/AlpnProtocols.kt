package alpn

import okhttp3.Protocol
import okhttp3.internal.platform.Platform

/**
 * Keeps the use of OkHttp's internal Platform class in this one place.
 */
object AlpnProtocols {
    /** The ALPN ids of the protocols, HTTP/1.0 left out since it has none. */
    fun protocolNames(protocols: List<Protocol>): List<String> = Platform.alpnProtocolNames(protocols)
}
