package app.security

import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class TrustAnchorIndexTest {
    // CA a and CA b share the subject "CN=Test CA" with different keys; leaf is signed by a.
    private val certs = javaClass.getResourceAsStream("certs.pem")!!.use {
        CertificateFactory.getInstance("X.509").generateCertificates(it).map { c -> c as X509Certificate }
    }
    private val a = certs[0]
    private val b = certs[1]
    private val leaf = certs[2]

    @Test
    fun issuerIsTheCaWhoseKeyVerifies() {
        // A matching subject is not enough: the issuer is the CA whose key verifies the leaf,
        // whatever the order.
        assertSame(a, TrustAnchorIndex(b, a).findIssuer(leaf))
    }

    @Test
    fun caWithTheSameSubjectButAnotherKeyIsNoIssuer() {
        // With only the wrong-key CA there is no issuer rather than a wrong one.
        assertNull(TrustAnchorIndex(b).findIssuer(leaf))
    }
}
