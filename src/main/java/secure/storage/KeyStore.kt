package secure.storage

/**
 * Creates and reads the realm key kept for each license.
 */
interface KeyStore {
    fun createRealmKey(licenseString: String)

    /**
     * The result is nullable, so callers must handle a license with no readable key.
     */
    fun getRealmKey(licenseString: String): String?
}
