/*
 * Holds the time helper, event sink, analytics manager and coroutine dispatcher as one
 * constructor-built value.
 */
package app.enrolment

import app.analytics.AnalyticsManager
import app.events.EventSink
import com.renrania.core.tools.time.TimeHelper
import kotlinx.coroutines.CoroutineDispatcher

class EnrolmentUseCase(
    val timeHelper: TimeHelper,
    val eventSink: EventSink,
    val analyticsManager: AnalyticsManager,
    val dispatcher: CoroutineDispatcher,
)
