/*
 * Keeps one option built from key camerax.core.target.name and String.
 */
package app.util

import androidx.camera.core.impl.c_2

object TargetOptions {
    @JvmField
    val nameOption: c_2 = c_2.a("camerax.core.target.name", String::class.java)
}
