/*
 * Reads frames from an ImageReader and closes that reader at most once.
 */
package app.imaging

import android.graphics.Matrix

/**
 * An image reader that can be closed more than once.
 */
class SafeReader(val wrapper: ReaderWrapper) {
    private var closed = false

    fun acquireLatest(): ImageFrame? {
        // When no image is waiting, this returns null. Otherwise only the timestamp is kept, and
        // the image is closed, freeing its reader buffer.
        val image = wrapper.reader.acquireLatestImage() ?: return null
        val frame = ImageFrame(FrameInfo(null, image.timestamp, 0, Matrix()))
        image.close()
        return frame
    }

    fun closeSafely() {
        if (!closed) {
            // The flag is set before closing, so repeated calls do nothing.
            closed = true
            wrapper.reader.close()
        }
    }
}
