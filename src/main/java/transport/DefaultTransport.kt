package transport

import dispatch.Transport
import events.ResultCallback
import events.TransportEvent

/** The transport that sends its events to [context]'s backend through the runtime's uploader. */
class DefaultTransport(val context: TransportContext) : Transport {
    /** Scheduled events waiting for an upload of their context, each context at its event's priority. */
    val pending = ArrayDeque<Pair<TransportContext, Any?>>()

    override fun schedule(event: TransportEvent, callback: ResultCallback) {
        synchronized(pending) { pending.addLast(context.withPriority(event.priority) to event.payload) }
        callback.onComplete(null)
    }
}
