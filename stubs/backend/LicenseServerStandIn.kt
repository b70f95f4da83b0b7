// Stands in for the license server, which cannot be had: it refuses every license request.
package backend

class LicenseServerStandIn : LicenseBackend {
    override suspend fun checkLicense(vendorId: String, productId: String, region: String): BackendReply =
        BackendError(REFUSED)

    companion object {
        const val REFUSED = "LICENSE_SERVER_UNAVAILABLE"
    }
}
