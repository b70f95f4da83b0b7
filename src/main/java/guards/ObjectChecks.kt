/*
 * Throws a message-less NullPointerException when the checked value is null.
 */
package guards

object ObjectChecks {
    @JvmStatic
    fun check(value: Any?) {
        if (value == null) throw NullPointerException()
    }
}
