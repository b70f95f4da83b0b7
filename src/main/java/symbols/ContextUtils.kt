package symbols

import com.google.android.gms.common.internal.Symbol

/**
 * Holds one marker object, created once when the object is first loaded.
 */
object ContextUtils {
    /** Returned by a conditional list operation whose condition no longer holds. */
    @JvmField
    val REMOVE_PREPARED = Symbol("REMOVE_PREPARED")
}
