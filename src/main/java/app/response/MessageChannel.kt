package app.response

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.InputStream

/**
 * Commands to the scanner and its answers, over the session's socket.
 */
class MessageChannel<C>(val sender: MessageSender<C>, val receiver: MessageReceiver)

class MessageSender<C>(private val session: SessionState, private val encode: (C) -> ByteArray) {
    fun send(command: C): Completable = Completable.fromAction {
        // Checked on every send, so a disconnect between sends fails the next one with this
        // message.
        val output = checkNotNull(session.socket) { "Scanner is not connected" }.outputStream
        output.write(encode(command))
        // Flushed so the whole frame is written before the answer is awaited.
        output.flush()
    }
}

class MessageReceiver(private val session: SessionState, private val decode: (InputStream) -> Any) {
    /**
     * The next message the scanner sends; it is read off the caller's thread, as a read waits
     * for the scanner. A message or failure that comes once nobody waits (after a timeout) is
     * dropped.
     */
    fun next(): Single<Any> = Single.create<Any> { emitter ->
        try {
            emitter.onSuccess(decode(checkNotNull(session.socket) { "Scanner is not connected" }.inputStream))
        } catch (e: Exception) {
            // tryOnError drops a failure that arrives after the wait was disposed instead of
            // reporting it globally.
            emitter.tryOnError(e)
        }
    }.subscribeOn(Schedulers.io())

    /**
     * A message of another type fails the Single with ClassCastException.
     */
    inline fun <reified T : Any> awaitResponse(): Single<T> = next().map { it as T }
}

/**
 * Fails a response that does not arrive in time.
 */
class ResponseErrorHandler(private val responseTimeoutMs: Long) {
    /**
     * A late response fails the Single with TimeoutException and disposes the wait.
     */
    fun <T : Any> withResponseTimeout(response: Single<T>): Single<T> =
        response.timeout(responseTimeoutMs, java.util.concurrent.TimeUnit.MILLISECONDS)
}

/**
 * The root-mode commands and the timeout they are answered within.
 */
class SystemCommands(val channel: MessageChannel<protocol.Command>, val errorHandler: ResponseErrorHandler)
