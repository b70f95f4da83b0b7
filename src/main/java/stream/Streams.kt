package stream

/**
 * A stream of received messages.
 */
typealias ResponseFlow = app.stream.ops.ResponseStream

/**
 * One response taken from such a stream.
 */
typealias ResponseResult = app.stream.ResponseFlow
