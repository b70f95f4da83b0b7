package app.dispatch

import android.database.sqlite.SQLiteDatabase
import persistence.Transaction

// Kind 1 deletes the events stored before the cutoff; returns how many rows went.
class StoreQuery(private val kind: Int, private val cutoff: Long, private val store: Any?) : Transaction {
    override fun apply(input: Any?): Any? {
        val db = input as SQLiteDatabase
        // Strictly older only, so an event stamped exactly at the cutoff stays. delete returns the
        // number of rows removed.
        return db.delete("events", "timestamp_ms < ?", arrayOf(cutoff.toString()))
    }
}
