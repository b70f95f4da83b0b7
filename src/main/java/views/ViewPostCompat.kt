package views

import android.view.View

object ViewPostCompat {
    /** Runs [action] on the view's next animation frame. */
    @JvmStatic
    fun postOnAnimation(view: View, action: Runnable) {
        // Until the view is attached, the action is held rather than run.
        view.postOnAnimation(action)
    }
}
