/*
 * Holds the face match screen's four dependencies and no state of its own.
 */
package com.renrania.face.matcher.screen

import androidx.lifecycle.o1_2

class FaceMatchViewModel(
    val matcher: Any?,
    val hasher: Any?,
    val matchUseCase: Any?,
    val timeHelper: Any?,
) : o1_2()
