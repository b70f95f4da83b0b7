package app.dispatch

import futures.CompleterHandle

// A session being opened: the configs it was asked for, and the one completer of its opening.
class CaptureSessionHolder {
    val lock = Any()
    var completer: CompleterHandle? = null
    var configs: List<*> = emptyList<Any?>()
        private set

    /**
     * Stores a copy, so later changes to the caller's list do not show in configs.
     */
    fun storeList(list: List<*>) {
        configs = ArrayList(list)
    }
}
