package app.camera

import androidx.camera.core.impl.c_2

/** Receives the options of a config one by one; answering false stops the walk. */
fun interface ConfigConsumer {
    /**
     * Returning true asks for the next option, if one remains.
     */
    fun onOption(option: c_2): Boolean
}
