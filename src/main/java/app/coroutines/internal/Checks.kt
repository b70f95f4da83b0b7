package app.coroutines.internal

object Checks {
    /** Throws NullPointerException when [value] is null. */
    @JvmStatic
    fun validate(value: Any?) {
        // Throws without a message, so the trace shows only the call site.
        if (value == null) throw NullPointerException()
    }
}
