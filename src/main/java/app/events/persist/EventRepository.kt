package app.events.persist

/**
 * The store of recorded events.
 */
class EventRepository
