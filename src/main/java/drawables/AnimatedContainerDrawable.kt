package drawables

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import androidx.activity.TaskRunnable

/**
 * Shows one of its children and fades into a newly selected one over [fadeDurationMs].
 */
open class AnimatedContainerDrawable(private val fadeDurationMs: Long) : Drawable() {
    private val animationRunnable = TaskRunnable(this, 2)
    private var current: Drawable? = null
    private var fadeEnd = 0L
    /**
     * The overall alpha from setAlpha, which the fade ends at.
     */
    private var alphaValue = 255

    /** Alpha of the current child in the fade. */
    var currentAlpha = 255
        private set

    fun select(drawable: Drawable) {
        current = drawable
        // A fadeEnd of 0 means no fade is running.
        fadeEnd = SystemClock.uptimeMillis() + fadeDurationMs
        // The new child starts invisible and fades in.
        currentAlpha = 0
        animate(true)
    }

    /** Steps the fade; with [schedule] the next step is scheduled while it is running. */
    fun animate(schedule: Boolean) {
        val now = SystemClock.uptimeMillis()
        var animating = false
        if (fadeEnd != 0L) {
            if (fadeEnd <= now) {
                currentAlpha = alphaValue
                fadeEnd = 0L
            } else {
                // Linear fade. Example: alpha 255, a 200 ms fade and 50 ms left give 255 * 150 /
                // 200 = 191.
                currentAlpha = (alphaValue * (fadeDurationMs - (fadeEnd - now)) / fadeDurationMs).toInt()
                animating = true
            }
        }
        current?.alpha = currentAlpha
        if (schedule && animating) {
            // About 16 ms per step, roughly one frame at 60 Hz.
            scheduleSelf(animationRunnable, now + 16)
        }
    }

    override fun draw(canvas: Canvas) {
        current?.draw(canvas)
    }

    override fun setAlpha(alpha: Int) {
        // Only stored; it takes effect on the next call to animate.
        alphaValue = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        current?.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
