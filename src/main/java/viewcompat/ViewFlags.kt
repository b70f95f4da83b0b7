/*
 * Exposes View.fitsSystemWindows as a static method for Java callers.
 */
package viewcompat

import android.view.View

object ViewFlags {
    @JvmStatic
    fun fitsSystemWindows(view: View): Boolean = view.fitsSystemWindows
}
