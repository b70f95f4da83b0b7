package views

import android.view.View

object ViewDepth {
    /** The view's depth: its elevation plus its translation on Z. */
    @JvmStatic
    fun getZ(view: View): Float = view.z
}
