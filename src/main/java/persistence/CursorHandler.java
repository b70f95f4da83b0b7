package persistence;

import android.database.Cursor;

import internal.DropEventRecord;
import metrics.DropReason;

/**
 * Reads (count, transport name) rows of events that reached the retry limit and records each
 * count as dropped for MAX_RETRIES_REACHED.
 */
public final class CursorHandler implements Transaction {
    private final SQLiteEventStore store;
    private final int kind;

    public CursorHandler(SQLiteEventStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            // Column 0 is the count and column 1 the transport name; each row goes through store.h
            // as its own transaction.
            store.h(new DropEventRecord(cursor.getString(1), cursor.getInt(0), DropReason.MAX_RETRIES_REACHED));
        }
        return null;
    }
}
