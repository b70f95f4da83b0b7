package recording

/** Records events into its event store. */
class EventRecorder(val eventStore: Any)
