/*
 * Reads the last metrics upload time from the global state table and returns a StoreCursor that
 * spans from that time up to the now fixed at construction.
 */
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import metrics.StoreCursor;

/**
 * The window of the client metrics: from the last metrics upload to now.
 */
public final class TimeWindowQuery implements Transaction {
    private final int kind;
    private final long now;

    public TimeWindowQuery(int kind, long now) {
        this.kind = kind;
        this.now = now;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = ((SQLiteDatabase) input).rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
        // When the table has no row, the lambda yields 0L, so the window then starts at zero.
        long start = (Long) SQLiteEventStore.u(cursor, c -> ((Cursor) c).moveToNext() ? ((Cursor) c).getLong(0) : 0L);
        return new StoreCursor(start, now);
    }
}
