/*
 * Declares one callback that receives a view and a nullable insets wrapper and returns a wrapper,
 * which may be null.
 */
package viewcompat

import android.view.View

interface InsetsListener {
    fun onApplyWindowInsets(v: View?, insets: WindowInsetsWrapper?): WindowInsetsWrapper?
}
