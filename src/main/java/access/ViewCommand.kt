package access

import android.view.View

// An accessibility action performed on a view.
interface ViewCommand {
    /**
     * The view is nullable, so implementations must cope with no view.
     */
    fun onPreviousPageClicked(v: View?): Boolean
}
