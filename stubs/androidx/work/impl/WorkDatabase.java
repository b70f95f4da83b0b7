// Stands in for WorkManager's WorkDatabase (served only as an Android archive).
package androidx.work.impl;

public abstract class WorkDatabase extends androidx.room.RoomDatabase {
}
