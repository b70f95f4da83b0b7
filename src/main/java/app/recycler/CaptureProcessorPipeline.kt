package app.recycler

import futures.CompleterHandle

// A capture processing pipeline; its close completer is set under its lock.
class CaptureProcessorPipeline {
    val lock = Any()
    /**
     * Null until set; read and write it only while holding lock.
     */
    var closeCompleter: CompleterHandle? = null
}
