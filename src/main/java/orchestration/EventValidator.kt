/*
 * Holds an event repository and a time helper together, with no behaviour.
 */
package orchestration

import app.events.persist.EventRepository
import com.renrania.core.tools.time.TimeHelper

class EventValidator(val repository: EventRepository, val timeHelper: TimeHelper)
