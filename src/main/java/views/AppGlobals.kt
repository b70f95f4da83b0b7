package views

import android.view.View

/**
 * Delegates to common.AppGlobals and adds no lookup of its own.
 */
object AppGlobals {
    /** Finds the view with [id] below [rootView]'s children; the caller casts it. */
    @JvmStatic
    fun findChildViewById(rootView: View, id: Int): View? = common.AppGlobals.findChildViewById(rootView, id)
}
