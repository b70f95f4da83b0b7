package device

// The quirks of this device, found once.
object DeviceQuirks {
    private val quirks = ArrayList<Any>()

    @JvmStatic
    fun add(quirk: Any) {
        quirks.add(quirk)
    }

    /**
     * Returns the first quirk of the type, or null when none was added.
     */
    @JvmStatic
    fun get(type: Class<*>): Any? = quirks.firstOrNull { type.isInstance(it) }
}
