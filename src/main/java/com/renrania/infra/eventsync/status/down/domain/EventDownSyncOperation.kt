package com.renrania.infra.eventsync.status.down.domain

/** One download of events: those of a project, or of one module of it, after [lastEventId]. */
data class EventDownSyncOperation(
    var projectId: String = "",
    var moduleId: String? = null,
    var lastEventId: String? = null,
)
