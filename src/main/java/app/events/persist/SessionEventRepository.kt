package app.events.persist

/**
 * The event repository that the app-level component hands out: it keeps the events saved in this
 * process, in order.
 */
class SessionEventRepository : EventRepository {
    val events: MutableList<Any> = java.util.Collections.synchronizedList(ArrayList())

    override suspend fun save(event: Any) {
        events.add(event)
    }
}
