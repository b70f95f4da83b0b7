package app.stream

import io.reactivex.Single

/**
 * One response read from a stream of messages, or the error that prevented it.
 */
abstract class ResponseFlow : Single<Any?>()
