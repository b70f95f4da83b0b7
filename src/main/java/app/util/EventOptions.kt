package app.util

import androidx.camera.core.impl.c_2

object EventOptions {
    @JvmField
    val eventOption = c_2("camerax.core.useCaseEventCallback", Any::class.java)
}
