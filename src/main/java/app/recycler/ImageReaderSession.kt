package app.recycler

import futures.CompleterHandle

// A processing image reader; the completer of its close is set under its lock.
class ImageReaderSession {
    val lock = Any()
    /**
     * Null until set; read and write it only while holding lock.
     */
    var captureResult: CompleterHandle? = null
}
