package app.imaging

/**
 * A camera frame and its metadata.
 */
open class ImageFrame(private val info: FrameInfo) {
    /**
     * Returns the same FrameInfo each time, fixed at construction.
     */
    fun imageInfo(): FrameInfo = info
}
