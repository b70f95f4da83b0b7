package backend

/**
 * The license server: it grants a license for a vendor's product in a region, or refuses.
 */
interface LicenseBackend {
    /**
     * Suspends, so call it from a coroutine. The reply is one of BackendReply's cases.
     */
    suspend fun checkLicense(vendorId: String, productId: String, region: String): BackendReply
}
