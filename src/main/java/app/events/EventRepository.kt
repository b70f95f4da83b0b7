package app.events

/**
 * Stores events locally and uploads them per session.
 */
interface EventRepository {
    /**
     * Typed Any, so callers must cast it to use it.
     */
    val saver: Any

    suspend fun uploadEvents(events: List<*>, projectId: String, firstOption: Boolean, secondOption: Boolean, thirdOption: Boolean)

    suspend fun discardSession(projectId: String, sessionId: String): Int?
}
