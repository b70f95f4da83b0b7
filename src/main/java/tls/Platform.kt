package tls

import javax.net.ssl.SSLSocket
import okhttp3.Protocol

/**
 * Sets up the TLS extensions of a socket for the runtime it runs on.
 */
abstract class Platform {
    abstract fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>)

    /**
     * Nullable, because an implementation may have no protocol to report.
     */
    abstract fun getSelectedProtocol(sslSocket: SSLSocket): String?
}
