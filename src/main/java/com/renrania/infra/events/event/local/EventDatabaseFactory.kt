package com.renrania.infra.events.event.local

import android.database.sqlite.SQLiteDatabase

/**
 * Opens the event database.
 */
interface EventDatabaseFactory {
    /**
     * The data source calls this once, lazily, and keeps the database it returns.
     */
    fun build(): SQLiteDatabase
}
