/*
 * Holds the event sink, time source, notifier, context and coroutine dispatcher as read-only
 * properties.
 */
package app.alert

import android.content.Context
import app.events.EventSink
import app.time.TimeSource
import kotlinx.coroutines.CoroutineDispatcher
import tracking.Notifier

class AlertUseCase(
    val eventSink: EventSink,
    val timeSource: TimeSource,
    val notifier: Notifier,
    val context: Context,
    val dispatcher: CoroutineDispatcher,
)
