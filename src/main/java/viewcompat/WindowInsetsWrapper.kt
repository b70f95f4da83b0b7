/*
 * Wraps platform window insets that may be absent, with equality and hashing defined by the
 * wrapped object.
 */
package viewcompat

import android.view.WindowInsets

// A view's window insets, null-safe.
class WindowInsetsWrapper(val insets: WindowInsets?) {
    /**
     * Reads 0 when there are no insets.
     */
    val systemWindowInsetTop: Int get() = insets?.systemWindowInsetTop ?: 0

    /**
     * Two wrappers of null are equal, and both hash to 0, which keeps hashCode consistent with
     * equals.
     */
    override fun equals(other: Any?): Boolean = other is WindowInsetsWrapper && other.insets == insets

    override fun hashCode(): Int = insets?.hashCode() ?: 0
}
