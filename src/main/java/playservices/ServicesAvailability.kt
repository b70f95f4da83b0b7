package playservices

/** The device's services availability, one instance for the app. */
class ServicesAvailability private constructor() {
    /**
     * The constructor is private, so instance is the only object, created on first use.
     */
    companion object {
        @JvmField
        val instance = ServicesAvailability()
    }
}
