package app.connection;

import app.stream.ops.ResponseStream;

/**
 * A connection with one stream of responses, null until the stream is connected.
 */
public class StreamConnection {
    /**
     * Readers check for null first, because the stream may not be connected yet.
     */
    public ResponseStream responseStream;
}
