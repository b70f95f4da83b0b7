/*
 * Indexes CA certificates by subject name so the issuer of a given certificate can be found. The
 * constructor groups the supplied certificates into insertion-ordered sets keyed by subject.
 * findIssuer narrows the search by the certificate's issuer name, then checks signatures. Equality
 * and hashing follow the map contents.
 */
package app.security

import java.security.cert.X509Certificate
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import javax.security.auth.x500.X500Principal

class TrustAnchorIndex(vararg caCerts: X509Certificate)
    : IssuerLookup {
    val issuersByPrincipal = LinkedHashMap<X500Principal, LinkedHashSet<X509Certificate>>()

    init {
        caCerts.forEach {
            val subjectDn = it.subjectX500Principal
            // Certificates sharing a subject land in one set, and an equal certificate passed
            // twice is stored once.
            issuersByPrincipal.getOrPut(subjectDn){ LinkedHashSet() } += it
        }
    }

    /**
     * Returns null when no subject matches the issuer name, or when no candidate's key verifies
     * the signature.
     */
    override fun findIssuer(cert: X509Certificate): X509Certificate? {
        // first CA with the issuer's subject whose key verifies the signature
        return issuersByPrincipal[cert.issuerX500Principal]?.firstOrNull { rootCert ->
            try {
                cert.verify(rootCert.publicKey)
                true
            } catch (ignored: Exception) {
                false
            }
        }
    }

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is TrustAnchorIndex -> false
        else -> other.issuersByPrincipal == issuersByPrincipal
    }

    override fun hashCode(): Int {
        return issuersByPrincipal.hashCode()
    }

}
