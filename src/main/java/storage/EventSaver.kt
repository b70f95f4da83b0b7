package storage

/**
 * The local event store: its DAO reads the stored sessions and their events.
 */
interface EventSaver {
    /**
     * Both DAO calls suspend, so they must be called from a coroutine.
     */
    val dao: EventDao
}

interface EventDao {
    suspend fun loadAllClosedSessionIds(projectId: String): List<String>

    suspend fun loadAllFromSession(sessionId: String): List<*>
}
