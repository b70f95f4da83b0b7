package app.security

import java.security.cert.X509Certificate

/**
 * Finds the trusted CA certificate that issued and signed a certificate.
 */
interface IssuerLookup {
    /**
     * Returns null when no trusted CA certificate issued cert.
     */
    fun findIssuer(cert: X509Certificate): X509Certificate?
}
