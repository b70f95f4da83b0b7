package sqlite

import android.database.sqlite.SQLiteStatement

/** A compiled statement run through the framework's SQLiteStatement. */
class SupportStatement(private val delegate: SQLiteStatement) {
    /**
     * executeInsert gives the new row id, or -1 on failure. executeUpdateDelete gives the number
     * of rows changed.
     */
    fun executeInsert(): Long = delegate.executeInsert()

    fun executeUpdateDelete(): Int = delegate.executeUpdateDelete()
}
