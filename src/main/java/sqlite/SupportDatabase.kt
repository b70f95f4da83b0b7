/*
 * Exposes three read-only properties of a framework SQLiteDatabase, each read from the delegate
 * again on every access.
 */
package sqlite

import android.database.sqlite.SQLiteDatabase

/** A database read through the framework's SQLiteDatabase. */
class SupportDatabase(private val delegate: SQLiteDatabase) {
    val attachedDbs: List<android.util.Pair<String, String>>?
        get() = delegate.attachedDbs

    val isWriteAheadLoggingEnabled: Boolean
        get() = delegate.isWriteAheadLoggingEnabled

    val path: String?
        get() = delegate.path
}
