/*
 * Adapts SQLiteOpenHelper's create and upgrade calls to a SupportSQLiteOpenHelper.Callback, which
 * also supplies the schema version; each call hands the callback the one wrapped database cached
 * in dbRef.
 */
package sqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import requests.CaptureRequestBuilder

/** Opens the database [name] (in memory when null) and has [callback] create or upgrade its schema. */
class DatabaseOpenHelper(
    context: Context,
    name: String?,
    private val dbRef: CaptureRequestBuilder,
    private val callback: SupportSQLiteOpenHelper.Callback,
    val allowDataLossOnRecovery: Boolean,
) : SQLiteOpenHelper(context, name, null, callback.version) {

    override fun onCreate(db: SQLiteDatabase) = callback.onCreate(wrap(db))

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
        callback.onUpgrade(wrap(db), oldVersion, newVersion)

    /**
     * Reuses the wrapper already held in dbRef and wraps db only when that is null, so every later
     * call gets the first wrapper, even if a different db is passed.
     */
    private fun wrap(db: SQLiteDatabase): SupportSQLiteDatabase =
        dbRef.db ?: SupportSQLiteDatabase(db).also { dbRef.db = it }
}
