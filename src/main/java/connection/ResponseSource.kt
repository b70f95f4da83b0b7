package connection

import stream.ResponseFlow

/**
 * The three message streams of a connection; each is null until it is connected.
 */
class ResponseSource {
    /**
     * Each stream is set on its own, so one can be connected while the others are still null.
     */
    var requestStream: ResponseFlow? = null
    var statusStream: ResponseFlow? = null
    var eventStream: ResponseFlow? = null
}
