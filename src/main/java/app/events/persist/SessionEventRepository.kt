package app.events.persist

import com.fasterxml.jackson.databind.SerializationFeature
import com.renrania.infra.events.event.local.EventLocalDataSourceImpl
import device.DeviceInfo
import json.JsonHelper
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import storage.EventSaver

/**
 * The event repository that the app-level component hands out: the events saved in this process go,
 * as JSON, to one session of the signed-in project in the event database.
 */
class SessionEventRepository(val localDataSource: EventLocalDataSourceImpl, val deviceInfo: DeviceInfo) :
    EventRepository, EventSaver {
    private val lock = Mutex()
    private var sessionId: String? = null

    override val dao: EventLocalDataSourceImpl
        get() = localDataSource

    override suspend fun save(event: Any) {
        // Serialized before taking the lock. Turning FAIL_ON_EMPTY_BEANS off makes an event with
        // no properties become {} instead of throwing.
        val json = JsonHelper.objectMapper().writer().without(SerializationFeature.FAIL_ON_EMPTY_BEANS).writeValueAsString(event)
        // The mutex makes concurrent first saves share one opened session. The id is then reused
        // for this instance's lifetime.
        val session = lock.withLock { sessionId ?: localDataSource.openSession(deviceInfo.projectId).also { sessionId = it } }
        localDataSource.insert(session, json)
    }
}
