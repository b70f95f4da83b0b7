package app.dispatch

import android.database.sqlite.SQLiteDatabase
import metrics.DropReason
import persistence.Transaction

// Adds a count of dropped events to the source's row for that reason.
class p1_2(private val source: String, private val count: Long, private val reason: DropReason) : Transaction {
    override fun apply(input: Any?): Any? {
        val db = input as SQLiteDatabase
        val args = arrayOf(source, reason.number.toString())
        val exists = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args).use { it.moveToNext() }
        if (exists) {
            db.execSQL(
                "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                arrayOf<Any>(count, source, reason.number)
            )
        } else {
            db.execSQL("INSERT INTO log_event_dropped VALUES (?, ?, ?)", arrayOf<Any>(source, reason.number, count))
        }
        return null
    }
}
