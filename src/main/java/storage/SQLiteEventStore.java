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

    /** Runs the step in one transaction, committing only if it returns normally. */
    Object inTransaction(Transaction transaction);

    /**
     * The time source. EventStoreAction writes its getTime() as the start of the next metrics
     * window.
     */
    StoreClock getClock();

    StoreConfig getConfig();

    interface StoreClock {
        long getTime();
    }

    /** How long stored events are kept. */
    final class StoreConfig {
        /**
         * Final and set once in the constructor, so a config can be shared between threads once
         * built.
         */
        public final long retentionMillis;

        public StoreConfig(long retentionMillis) {
            this.retentionMillis = retentionMillis;
        }
    }
}
