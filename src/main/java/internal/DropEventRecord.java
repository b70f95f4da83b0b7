/*
 * Runs as one step on an open SQLiteDatabase: it checks whether a row for the source and reason
 * pair exists, then either updates or inserts it, and returns null.
 */
package internal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import persistence.SQLiteEventStore;
import persistence.Transaction;
import metrics.DropReason;

/**
 * Adds a number of dropped events to the count kept per log source and reason.
 */
public final class DropEventRecord implements Transaction {
    private final String logSource;
    private final long count;
    private final DropReason reason;

    public DropEventRecord(String logSource, long count, DropReason reason) {
        this.logSource = logSource;
        this.count = count;
        this.reason = reason;
    }

    @Override
    public Object apply(Object input) {
        SQLiteDatabase db = (SQLiteDatabase) input;
        String[] key = {logSource, Integer.toString(reason.getNumber())};
        // The reason is matched by its number as a string, the same number that the UPDATE and
        // INSERT write.
        Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", key);
        // The lambda passed to SQLiteEventStore.u reports whether the query found any row.
        boolean exists = (Boolean) SQLiteEventStore.u(cursor, c -> ((Cursor) c).getCount() > 0);
        if (exists) {
            // Adding in SQL keeps earlier counts: a stored 5 with count 3 becomes 8.
            db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?", new Object[]{count, logSource, reason.getNumber()});
        } else {
            // The first drop recorded for a pair starts its row at count.
            db.execSQL("INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)", new Object[]{logSource, reason.getNumber(), count});
        }
        return null;
    }
}
