package app.capture

import android.graphics.Matrix
import android.graphics.Rect
import android.util.Size

/**
 * One captured image with what is known about it.
 */
class CapturePacket(
    val data: Any,
    val size: Size,
    val cropRect: Rect,
    val rotationDegrees: Int,
    val sensorTransform: Matrix,
)
