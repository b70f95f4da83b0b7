// Stands in for WorkManager's WorkDatabase (served only as an Android archive).
package androidx.work.impl;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public abstract class WorkDatabase extends androidx.room.RoomDatabase {
    protected WorkDatabase(SupportSQLiteOpenHelper openHelper) {
        super(openHelper);
    }
}
