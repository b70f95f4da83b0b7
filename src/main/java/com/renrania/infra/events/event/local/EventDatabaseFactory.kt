package com.renrania.infra.events.event.local

/**
 * Opens the event database.
 */
interface EventDatabaseFactory
