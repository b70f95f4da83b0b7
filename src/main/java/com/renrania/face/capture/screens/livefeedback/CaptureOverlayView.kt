package com.renrania.face.capture.screens.livefeedback

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** Draws over the camera preview the square the face must fill. */
class CaptureOverlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /** The target square, centred, its side three quarters of the shorter side of the view. */
    fun getRectInCanvas(): RectF {
        // For a 1080×1920 view: side 810, left 135, top 555. A view not yet laid out gives an
        // empty rect at 0,0.
        val side = minOf(width, height) * 3f / 4f
        val left = (width - side) / 2f
        val top = (height - side) / 2f
        return RectF(left, top, left + side, top + side)
    }
}
