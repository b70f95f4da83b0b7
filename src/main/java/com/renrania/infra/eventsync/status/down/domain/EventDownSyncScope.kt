package com.renrania.infra.eventsync.status.down.domain

/** What a down-sync covers: its operations. */
data class EventDownSyncScope(var operations: List<EventDownSyncOperation> = emptyList())
