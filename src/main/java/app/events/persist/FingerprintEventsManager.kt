package app.events.persist

import com.renrania.fingerprint.controllers.core.eventData.model.Event

/**
 * Turns fingerprint events into core events and saves them.
 */
interface FingerprintEventsManager {
    val eventRepository: EventRepository

    /**
     * Only converts. Saving goes through eventRepository.
     */
    fun toCoreEvent(event: Event): Any
}
