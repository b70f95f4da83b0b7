package app.events.persist

/**
 * Saves core events to the current session.
 */
interface EventRepository {
    /**
     * Suspends while the event is saved.
     */
    suspend fun save(event: Any)
}
