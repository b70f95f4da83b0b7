package app.camera

import androidx.camera.core.impl.c_2

interface ConfigConsumer {
    fun accept(option: c_2)
}
