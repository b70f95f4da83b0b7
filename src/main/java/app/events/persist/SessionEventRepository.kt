package app.events.persist

/**
 * Keeps the events saved during this run, in the order saved.
 */
class SessionEventRepository : EventRepository {
    val events = mutableListOf<Any>()

    override suspend fun save(event: Any) {
        synchronized(events) { events.add(event) }
    }
}
