package viewcompat

import android.view.WindowInsets

// Builds window insets before API 30: only the platform's consumed insets are at hand.
open class CompatImplBase {
    /**
     * Wraps null, so every inset read through the wrapper is 0.
     */
    open fun build(): WindowInsetsWrapper = WindowInsetsWrapper(null)
}
