package app.imaging

import android.graphics.Rect
import android.util.Size

/**
 * A frame whose metadata and crop are set by the caller.
 */
class SettableFrame(val frame: ImageFrame, val size: Size, info: FrameInfo) : ImageFrame(info) {
    /**
     * Starts as the full frame: a 640x480 size gives Rect(0, 0, 640, 480).
     */
    var cropRect: Rect = Rect(0, 0, size.width, size.height)
        private set

    fun setCropRect(rect: Rect?) {
        // Null resets to the full frame. A given rect is copied, so the caller's later changes to
        // it do not apply.
        cropRect = if (rect == null) Rect(0, 0, size.width, size.height) else Rect(rect)
    }
}
