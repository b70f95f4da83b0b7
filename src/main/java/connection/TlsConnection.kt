package connection

import java.security.cert.Certificate
import javax.net.ssl.SSLSession

/** A connection secured by TLS; [handshake] is set once the TLS handshake has completed. */
class TlsConnection {
    var handshake: Handshake? = null

    /** What the TLS handshake of [session] agreed on. */
    class Handshake(private val session: SSLSession) {
        /**
         * Copies the peer chain into a list; the session throws if the peer was not verified.
         */
        fun peerCertificates(): List<Certificate> = session.peerCertificates.toList()
    }
}
