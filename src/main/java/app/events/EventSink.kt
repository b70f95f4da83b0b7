package app.events

import app.events.persist.EventRepository

/**
 * Where the app's events go.
 */
class EventSink(val repository: EventRepository) : app.events2.EventSink
