package com.renrania.infra.events.event.local

import android.content.ContentValues
import com.fasterxml.jackson.annotation.JsonValue
import com.fasterxml.jackson.databind.JsonNode
import java.util.UUID
import json.JsonHelper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import storage.EventDao

/**
 * Reads and writes the event database. A session is open only in the process that opened it: the
 * first use of the database closes the sessions that an earlier process left open.
 */
class EventLocalDataSourceImpl(
    val eventDatabaseFactory: EventDatabaseFactory,
    val readingDispatcher: CoroutineDispatcher,
    val writingContext: CoroutineContext,
) : EventDao {
    /**
     * Built on first use, and every open session is closed then: this process has opened none yet,
     * so any still open came from an earlier one.
     */
    private val db by lazy {
        eventDatabaseFactory.build().apply { execSQL("UPDATE sessions SET closed = 1 WHERE closed = 0") }
    }

    /**
     * Each session gets a fresh random UUID; insertOrThrow throws instead of returning -1 when the
     * row cannot be written.
     */
    suspend fun openSession(projectId: String): String = withContext(writingContext) {
        UUID.randomUUID().toString().also {
            db.insertOrThrow("sessions", null, ContentValues().apply { put("id", it); put("projectId", projectId); put("closed", 0) })
        }
    }

    /**
     * The session id is not checked against the sessions table.
     */
    suspend fun insert(sessionId: String, json: String) = withContext(writingContext) {
        db.insertOrThrow("events", null, ContentValues().apply { put("sessionId", sessionId); put("json", json) })
    }

    /**
     * Only closed sessions are listed; an empty list means none is waiting.
     */
    override suspend fun loadAllClosedSessionIds(projectId: String): List<String> = withContext(readingDispatcher) {
        db.rawQuery("SELECT id FROM sessions WHERE projectId = ? AND closed = 1", arrayOf(projectId)).use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.getString(0) else null }.toList()
        }
    }

    // Each event is un-marshalled here, so a session with a malformed event throws Jackson's
    // JsonParseException.
    override suspend fun loadAllFromSession(sessionId: String): List<StoredEvent> = withContext(readingDispatcher) {
        // ORDER BY id gives events in insertion order, since AUTOINCREMENT ids only grow.
        db.rawQuery("SELECT id, json FROM events WHERE sessionId = ? ORDER BY id", arrayOf(sessionId)).use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.getLong(0) to cursor.getString(1) else null }.toList()
        }.map { (id, json) -> StoredEvent(id, sessionId, JsonHelper.objectMapper().readTree(json)) }
    }

    /**
     * Counts the events of every session of the project, open or closed; 0 when there are none.
     */
    suspend fun countEvents(projectId: String): Int = withContext(readingDispatcher) {
        db.rawQuery(
            "SELECT COUNT(*) FROM events JOIN sessions ON sessions.id = events.sessionId WHERE sessions.projectId = ?",
            arrayOf(projectId),
        ).use { if (it.moveToFirst()) it.getInt(0) else 0 }
    }

    // The events go, then each closed session that has none left.
    suspend fun delete(events: List<StoredEvent>) = withContext(writingContext) {
        // One delete per event, each by its own id; an id no longer in the table deletes nothing.
        events.forEach { db.delete("events", "id = ?", arrayOf(it.id.toString())) }
        // Open sessions are kept even when empty, so a running session can still take events.
        db.delete("sessions", "closed = 1 AND id NOT IN (SELECT sessionId FROM events)", null)
    }

    suspend fun deleteSession(sessionId: String): Int = withContext(writingContext) {
        // Returns the number of events deleted, not sessions; the session row goes whether it was
        // open or closed.
        db.delete("events", "sessionId = ?", arrayOf(sessionId)).also { db.delete("sessions", "id = ?", arrayOf(sessionId)) }
    }
}

/** One stored event; it is written out as its JSON alone. */
class StoredEvent(val id: Long, val sessionId: String, @get:JsonValue val json: JsonNode)
