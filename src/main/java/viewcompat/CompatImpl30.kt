package viewcompat

import android.view.WindowInsets

// Builds window insets on API 30 and later through the platform builder.
class CompatImpl30 : CompatImplBase() {
    /**
     * WindowInsets.Builder exists only from API 30.
     */
    private val builder = WindowInsets.Builder()

    override fun build(): WindowInsetsWrapper = WindowInsetsWrapper(builder.build())
}
