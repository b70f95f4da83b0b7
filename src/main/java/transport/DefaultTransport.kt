/*
 * Turns a scheduled event into a stored one and reports the outcome through the caller's callback.
 * schedule encodes the payload as JSON bytes and stamps the event with wall-clock time and time
 * since boot. It then writes the event through the store holder of the process-wide
 * RuntimeRegistry, so RuntimeRegistry.initialize must have run before any event is scheduled.
 */
package transport

import android.os.SystemClock
import app.storage.StoreOperation
import codec.Encoding
import com.fasterxml.jackson.databind.ObjectMapper
import dispatch.Transport
import events.ResultCallback
import events.TransportEvent

/**
 * The transport that stores its events, as JSON under [name], for [context]'s destination; the
 * runtime's uploader sends them.
 */
class DefaultTransport(val context: TransportContext, private val name: String) : Transport {

    override fun schedule(event: TransportEvent, callback: ResultCallback) {
        // The try block yields null on success and the caught exception otherwise, so the callback
        // gets exactly one call either way; an Error is not caught, and then no callback is made.
        val failure = try {
            // A new ObjectMapper serializes event.payload on each call; a payload it can't
            // serialize throws here, and that exception becomes the reported failure.
            val payload = AppComponent(Encoding("json"), ObjectMapper().writeValueAsBytes(event.payload))
            // The code is null and the metadata map is empty; eventMillis takes wall-clock time
            // and uptimeMillis takes SystemClock.elapsedRealtime().
            val stored = EventInternal(name, null, payload, System.currentTimeMillis(), SystemClock.elapsedRealtime(), emptyMap())
            // The destination is copied at the event's own priority; RuntimeRegistry.instance()
            // throws IllegalStateException when initialize hasn't run, and that is reported like
            // any other failure.
            StoreOperation(RuntimeRegistry.instance().storeHolder, context.withPriority(event.priority), stored, 0).storeEvent()
            null
        } catch (e: Exception) {
            e
        }
        callback.onComplete(failure)
    }
}
