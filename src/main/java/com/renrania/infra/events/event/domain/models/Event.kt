package com.renrania.infra.events.event.domain.models

/** An event recorded during a session, with the labels that file it. */
open class Event(var labels: EventLabels)

/**
 * Every label defaults to null, so a callback event starts with none set.
 */
data class EventLabels(
    val projectId: String? = null,
    val sessionId: String? = null,
    val deviceId: String? = null,
)
