package com.renrania.infra.eventsync.status.up.domain

/** What an up-sync covers: the events of a project. */
data class EventUpSyncScope(var projectId: String = "")
