package transport

/** The transport that sends its events to [context]'s backend through the runtime's uploader. */
class DefaultTransport(val context: TransportContext)
