package scheduling

// The event store and the uploader that schedules its contexts.
class EventSink(val eventStore: Any?, val dispatcher: Any?)
