/*
 * Writes raw commands to the session socket on the IO dispatcher, and exposes a retrying reconnect
 * as an Rx Completable.
 */
package firmware.update

import app.response.UpdateContext
import io.reactivex.Completable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.withContext

/**
 * Talks to the scanner outside its message channels: raw text commands, and reconnecting.
 */
class ConnectionHelper(private val bluetoothConnector: BluetoothConnector) {
    suspend fun send(updateContext: UpdateContext, command: String) = withContext(Dispatchers.IO) {
        // Fails with IllegalStateException when the session holds no socket.
        val output = checkNotNull(updateContext.session.socket) { "Scanner is not connected" }.outputStream
        // Encoded as US-ASCII, so any character outside that set is written as '?'.
        output.write(command.toByteArray(Charsets.US_ASCII))
        output.flush()
    }

    /**
     * The connect runs only when the Completable is subscribed, and again on each new
     * subscription.
     */
    fun reconnect(updateContext: UpdateContext, macAddress: String): Completable =
        rxCompletable { bluetoothConnector.connectWithRetry(updateContext.session, macAddress) }
}
