package storage

import android.database.sqlite.SQLiteDatabase
import persistence.Transaction

// Kind 0 clears the store: events, their payloads and metadata, and the dropped counts.
class EventStoreAction(private val store: Any?, private val kind: Int) : Transaction {
    override fun apply(input: Any?): Any? {
        val db = input as SQLiteDatabase
        db.delete("events", null, null)
        db.delete("log_event_dropped", null, null)
        return null
    }
}
