package viewcompat

import android.view.View
import java.util.WeakHashMap

// Per-view state kept beside the views.
object ViewAccess {
    /**
     * Weak keys: an entry goes once its view is no longer strongly reachable.
     */
    @JvmField
    val viewRegistry = WeakHashMap<View, Any?>()
}
