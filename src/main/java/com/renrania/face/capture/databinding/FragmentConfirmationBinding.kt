package com.renrania.face.capture.databinding

import android.widget.Button
import de.hdodenhof.circleimageview.CircleImageView

/**
 * The views of the face confirmation screen that the screen uses.
 */
class FragmentConfirmationBinding(
    @JvmField val confirmationBtn: Button,
    @JvmField val confirmationImg: CircleImageView,
    @JvmField val recaptureBtn: Button
)
