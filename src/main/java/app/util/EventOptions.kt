/*
 * Keeps one option built from key camerax.core.useCase.eventCallback and Any.
 */
package app.util

import androidx.camera.core.impl.c_2

object EventOptions {
    @JvmField
    val eventOption: c_2 = c_2.a("camerax.core.useCase.eventCallback", Any::class.java)
}
