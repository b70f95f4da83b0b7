// Stands in for Room's RoomDatabase (served only as an Android archive): the query callback, and the
// open database with its close lock and invalidation tracker.
package androidx.room;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public abstract class RoomDatabase {
    public final ReentrantLock closeLock = new ReentrantLock();
    private final SupportSQLiteOpenHelper openHelper;
    private final InvalidationTracker invalidationTracker;

    /** A database whose helper is not open yet. */
    protected RoomDatabase() {
        this(null);
    }

    protected RoomDatabase(SupportSQLiteOpenHelper openHelper, String... tableNames) {
        this.openHelper = openHelper;
        this.invalidationTracker = new InvalidationTracker(this, tableNames);
    }

    public SupportSQLiteOpenHelper getOpenHelper() {
        return openHelper;
    }

    public InvalidationTracker getInvalidationTracker() {
        return invalidationTracker;
    }

    public boolean isOpen() {
        return openHelper != null && openHelper.getWritableDatabase().isOpen();
    }

    public boolean inTransaction() {
        return openHelper.getWritableDatabase().inTransaction();
    }

    public Cursor query(SupportSQLiteQuery query) {
        return openHelper.getWritableDatabase().query(query);
    }

    public interface QueryCallback {
        void onQuery(String sqlQuery, List<Object> bindArgs);
    }
}
