// Stands in for Room's RoomDatabase (served only as an Android archive): the open database, its
// close lock and its invalidation tracker.
package androidx.room;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.concurrent.locks.ReentrantLock;

public class RoomDatabase {
    public final ReentrantLock closeLock = new ReentrantLock();
    private final SupportSQLiteOpenHelper openHelper;
    private final InvalidationTracker invalidationTracker;

    public RoomDatabase(SupportSQLiteOpenHelper openHelper, String... tableNames) {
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
        return openHelper.getWritableDatabase().isOpen();
    }

    public boolean inTransaction() {
        return openHelper.getWritableDatabase().inTransaction();
    }

    public Cursor query(SupportSQLiteQuery query) {
        return openHelper.getWritableDatabase().query(query);
    }
}
