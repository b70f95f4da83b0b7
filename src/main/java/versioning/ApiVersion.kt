package versioning

/** A firmware's API version, major.minor. */
interface ApiVersion {
    /**
     * Major and minor are kept separate; compare major first, then minor.
     */
    val apiMajorVersion: Int
    val apiMinorVersion: Int
}
