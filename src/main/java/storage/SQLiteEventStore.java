package storage;

import android.database.Cursor;

import persistence.Transaction;

/**
 * The event store as the store's maintenance steps see it.
 */
public interface SQLiteEventStore {
    /** Applies the step to the cursor, then closes it. */
    static Object tryWithCursor(Cursor cursor, Transaction transaction) {
        return persistence.SQLiteEventStore.u(cursor, transaction);
    }
}
