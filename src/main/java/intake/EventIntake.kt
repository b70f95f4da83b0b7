/*
 * Groups an event recorder, time helper, token source and processing helper; it has no behaviour
 * of its own.
 */
package intake

import app.misc.ProcessingHelper
import com.renrania.core.tools.time.TimeHelper
import orchestration.EventRecorder
import tokens.TokenSource

class EventIntake(
    val recorder: EventRecorder,
    val timeHelper: TimeHelper,
    val tokenSource: TokenSource,
    val helper: ProcessingHelper,
)
