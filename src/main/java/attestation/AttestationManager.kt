/*
 * Holds a device repository, a time helper, an AttestationClient and an event repository as
 * read-only constructor properties.
 */
package attestation

import app.events.persist.EventRepository
import com.renrania.core.tools.time.TimeHelper
import device.DeviceRepository

class AttestationManager(
    val deviceRepository: DeviceRepository,
    val timeHelper: TimeHelper,
    val client: AttestationClient,
    val eventRepository: EventRepository,
)
