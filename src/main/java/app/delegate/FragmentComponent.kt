package app.delegate

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import app.hilt.activity.HiltActivityBase

/**
 * Injects a Hilt activity as soon as it has a context; the tag tells which base it has.
 */
class FragmentComponent(@JvmField val activity: Any, @JvmField val tag: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        when (tag) {
            7, 11, 13, 20, 21 -> (activity as HiltActivityBase).inject()
        }
    }
}
