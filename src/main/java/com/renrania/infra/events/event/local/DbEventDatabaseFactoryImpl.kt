/*
 * Opens the SQLite file db-events at schema version 1, in writable mode, and creates both tables
 * the first time the file is made.
 */
package com.renrania.infra.events.event.local

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import security.SecurityManager

/**
 * The event database file: the sessions, each with its project and whether it is closed, and
 * their events as JSON.
 */
class DbEventDatabaseFactoryImpl(val ctx: Context, val securityManager: SecurityManager) : EventDatabaseFactory {

    /**
     * Each build call creates a new helper and returns its writable database.
     */
    override fun build(): SQLiteDatabase = object : SQLiteOpenHelper(ctx, "db-events", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE sessions (id TEXT PRIMARY KEY, projectId TEXT NOT NULL, closed INTEGER NOT NULL)")
            db.execSQL("CREATE TABLE events (id INTEGER PRIMARY KEY AUTOINCREMENT, sessionId TEXT NOT NULL, json TEXT NOT NULL)")
        }

        // An upgrade drops both tables and recreates them, so every stored session and event is
        // lost once the version number rises above 1.
        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            db.execSQL("DROP TABLE IF EXISTS sessions")
            db.execSQL("DROP TABLE IF EXISTS events")
            onCreate(db)
        }
    }.writableDatabase
}
