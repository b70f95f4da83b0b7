/*
 * Converts the held event with the manager, then saves the converted event through the manager's
 * event repository.
 */
package app.events.persist

import com.renrania.fingerprint.controllers.core.eventData.model.Event

class SaveEvent(
    private val manager: FingerprintEventsManager,
    private val event: Event,
) {

    suspend operator fun invoke() {
        // Conversion runs again on every invoke, not once at construction.
        val coreEvent = manager.toCoreEvent(event)
        manager.eventRepository.save(coreEvent)
    }
}
