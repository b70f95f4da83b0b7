/*
 * Frame metadata: tags, timestamp, rotation in degrees and a sensor transform matrix, exposed
 * through accessors.
 */
package app.imaging

import android.graphics.Matrix

class FrameInfo(
    private val tags: Any?,
    private val timestamp: Long,
    val rotationDegrees: Int,
    val sensorTransform: Matrix,
) {
    fun tagBundle(): Any? = tags

    fun timestamp(): Long = timestamp
}
