package com.renrania.face.capture.screens.livefeedback

import android.graphics.RectF

/** Where faces are cropped from: a and b the overlay's width and height, d the target square. */
class FrameCropper {
    @JvmField var a = 0
    @JvmField var b = 0
    @JvmField var d: RectF? = null
}
