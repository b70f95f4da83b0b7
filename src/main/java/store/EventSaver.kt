package store

import com.renrania.infra.events.event.domain.models.Event

/** Keeps the events saved during this run, in the order saved. */
class EventSaver {
    val events = mutableListOf<Event>()

    /**
     * Appends every event, duplicates included; nothing here ever removes or reorders one.
     */
    suspend fun saveEvent(event: Event) {
        events.add(event)
    }
}
