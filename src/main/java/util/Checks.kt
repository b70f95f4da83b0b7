/*
 * requireTarget throws NullPointerException with the message "target" when given null, and returns
 * quietly otherwise.
 */
package util

object Checks {
    @JvmStatic
    fun requireTarget(target: Any?) {
        if (target == null) {
            throw NullPointerException("target")
        }
    }
}
