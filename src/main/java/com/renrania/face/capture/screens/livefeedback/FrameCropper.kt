package com.renrania.face.capture.screens.livefeedback

import android.graphics.RectF

/** Where faces are cropped from: the overlay's width and height, and the target square in it. */
class FrameCropper {
    /**
     * These start at zero and null; readers must cope with both until set.
     */
    @JvmField var overlayWidth = 0
    @JvmField var overlayHeight = 0
    @JvmField var rectInCanvas: RectF? = null
}
