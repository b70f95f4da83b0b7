/*
 * Holds a sync service, an event repository and a time helper together.
 */
package orchestration

import app.events.persist.EventRepository
import com.renrania.core.tools.time.TimeHelper
import services.SyncService

class EventRecorder(val syncService: SyncService, val repository: EventRepository, val timeHelper: TimeHelper)
