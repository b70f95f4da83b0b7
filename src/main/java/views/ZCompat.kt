package views

import android.view.View
import java.util.WeakHashMap

/**
 * Weak keys: once nothing else references a view, its entry drops out.
 */
object ZCompat {
    /** Views and the animators running on them. */
    @JvmField
    val viewMap: WeakHashMap<View, Any> = WeakHashMap()
}
