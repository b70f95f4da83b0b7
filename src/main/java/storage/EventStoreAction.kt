package storage

import android.database.sqlite.SQLiteDatabase
import persistence.Transaction

// Kind 0 resets the client metrics once they are sent: the dropped counts go, and the next window
// starts now.
class EventStoreAction(private val store: Any?, private val kind: Int) : Transaction {
    override fun apply(input: Any?): Any? {
        val db = input as SQLiteDatabase
        // A null where-clause deletes every row of dropped counts.
        db.delete("log_event_dropped", null, null)
        // Every row's window start becomes the current store time. The store must be a
        // SQLiteEventStore, or the cast throws.
        db.execSQL("UPDATE global_log_event_state SET last_metrics_upload_ms = ?", arrayOf((store as SQLiteEventStore).clock.getTime()))
        return null
    }
}
