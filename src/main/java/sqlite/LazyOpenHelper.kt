package sqlite

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper
import state.DeferredAction

/** An open helper whose framework helper is made on first use, with the settings given here. */
class LazyOpenHelper(
    val context: Context,
    val name: String?,
    val callback: SupportSQLiteOpenHelper.Callback,
    val useNoBackupDirectory: Boolean,
    val allowDataLossOnRecovery: Boolean,
) {
    var writeAheadLoggingEnabled = false

    /**
     * Built once, on first read, under lazy's default synchronized mode. Changing these settings
     * afterwards does not reach the built helper.
     */
    val delegate: SQLiteOpenHelper by lazy { DeferredAction(this, 6).invoke() as SQLiteOpenHelper }
}
