package autoscroll

import android.view.View
import android.widget.ListView

/**
 * Scrolls [listView] while a drag over [target] holds near its edge, ramping the speed up and,
 * after its stop time, down.
 */
class ListAutoScroller(val target: View, val listView: ListView) {
    val scroller = ClampedScroller()
    var isAnimating = false
    var needsReset = false
    var needsCancel = false

    /** Whether the list can still move in the scroll's direction. */
    fun shouldAnimate(): Boolean {
        // signum gives -1, 0 or 1. Zero velocity means no direction, so nothing scrolls.
        val direction = Math.signum(scroller.targetVelocityY).toInt()
        return direction != 0 && listView.canScrollList(direction)
    }

    class ClampedScroller {
        var startTime = Long.MIN_VALUE
        /**
         * Negative means not stopped, so getValueAt stays on the ramp-up branch.
         */
        var stopTime = -1L
        var deltaTime = 0L
        var stopValue = 0f
        var rampUpDuration = 500
        var rampDownDuration = 500
        var targetVelocityY = 0f

        /** Speed share at [currentTime]: up to 0.5 while ramping up, back to 0 after a stop. */
        fun getValueAt(currentTime: Long): Float {
            if (currentTime < startTime) {
                return 0f
            }
            if (stopTime < 0 || currentTime < stopTime) {
                // With a 500 ms ramp-up, 250 ms after the start gives 0.5 × 0.5 = 0.25. From 500
                // ms on it holds at 0.5.
                return 0.5f * ((currentTime - startTime).toFloat() / rampUpDuration).coerceIn(0f, 1f)
            }
            // With a 500 ms ramp-down, 250 ms after the stop gives half of stopValue, and from 500
            // ms on it gives 0.
            return stopValue * (1f - ((currentTime - stopTime).toFloat() / rampDownDuration).coerceIn(0f, 1f))
        }
    }
}
