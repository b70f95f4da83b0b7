package app.stream.ops

import kotlinx.coroutines.flow.Flow

/**
 * The messages received on a connection, in order.
 */
class ResponseStream(messages: Flow<Any?>) : Flow<Any?> by messages
