package com.renrania.face.matcher.screen

import android.widget.ProgressBar

/** The views of the face match screen. */
class FragmentFaceMatchBinding(val faceMatchProgress: ProgressBar)
