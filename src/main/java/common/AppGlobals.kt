package common

import android.view.View
import android.view.ViewGroup

object AppGlobals {
    /**
     * Finds the view with [id] among the children of [rootView] and their descendants; null when
     * the root is not a ViewGroup or no child holds it.
     */
    @JvmStatic
    fun <T : View> findChildViewById(rootView: View, id: Int): T? {
        if (rootView !is ViewGroup) return null
        for (i in 0 until rootView.childCount) {
            val view = rootView.getChildAt(i).findViewById<T>(id)
            if (view != null) return view
        }
        return null
    }
}
