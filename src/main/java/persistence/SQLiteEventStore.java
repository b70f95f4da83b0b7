/*
 * Owns one SQLite database at version 1 through an open helper, with work passed in as Transaction
 * callbacks. The method h wraps one in a database transaction, u applies one to a cursor and
 * closes it, and c uses u to look up a context row. The storage interface methods delegate to h,
 * the clock and the retention setting.
 */
package persistence;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import java.util.function.Supplier;

import codec.Encoding;
import priority.PriorityMapper;
import time.Clock;
import transport.TransportContext;

/**
 * The event store: events waiting for upload, their contexts, payload chunks, metadata and the
 * counts of dropped events, in one SQLite database.
 */
public final class SQLiteEventStore implements storage.SQLiteEventStore, i4.j_2 {
    public static final Encoding PROTOBUF_ENCODING = new Encoding("proto");

    private final SQLiteOpenHelper helper;
    public final Clock clock;
    public final StoreLimits limits;
    public final Supplier<String> packageName;
    /** How long stored events are kept: seven days unless set. */
    public long retentionMillis = 7L * 24 * 60 * 60 * 1000;

    public SQLiteEventStore(Context context, String name, Clock clock, StoreLimits limits, Supplier<String> packageName) {
        this.clock = clock;
        this.limits = limits;
        this.packageName = packageName;
        // The helper creates the schema on the first getWritableDatabase call.
        this.helper = new SQLiteOpenHelper(context, name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL, extras TEXT)");
                // Deleting a context cascades to its events, and deleting an event cascades to its
                // payload chunks and metadata, because onConfigure enables foreign keys.
                db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL, payload_encoding TEXT, payload BLOB NOT NULL, code INTEGER, num_attempts INTEGER NOT NULL, inline BOOLEAN NOT NULL, FOREIGN KEY (context_id) REFERENCES transport_contexts(_id) ON DELETE CASCADE)");
                // The composite key lets each event hold one chunk per sequence number.
                db.execSQL("CREATE TABLE event_payloads (sequence_num INTEGER NOT NULL, event_id INTEGER NOT NULL, bytes BLOB NOT NULL, FOREIGN KEY (event_id) REFERENCES events(_id) ON DELETE CASCADE, PRIMARY KEY (sequence_num, event_id))");
                db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL, name TEXT NOT NULL, value TEXT NOT NULL, FOREIGN KEY (event_id) REFERENCES events(_id) ON DELETE CASCADE)");
                // The primary key allows one counter row per log source and reason pair.
                db.execSQL("CREATE TABLE log_event_dropped (log_source VARCHAR(45) NOT NULL, reason INTEGER NOT NULL, events_dropped_count BIGINT NOT NULL, PRIMARY KEY (log_source, reason))");
                db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms BIGINT PRIMARY KEY)");
                // Seeds the state row with the clock's time at creation.
                db.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[]{clock.now()});
            }

            @Override
            public void onConfigure(SQLiteDatabase db) {
                // Runs in onConfigure, before onCreate, because SQLite keeps foreign keys off by
                // default and the cascades need them.
                db.setForeignKeyConstraintsEnabled(true);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // The helper opens at version 1, so any older stored version lands here and fails.
                throw new IllegalStateException("No upgrade from version " + oldVersion);
            }
        };
    }

    public SQLiteDatabase a() {
        return helper.getWritableDatabase();
    }

    /** Runs the transaction on the database, committing only if it returns normally. */
    public Object h(Transaction transaction) {
        SQLiteDatabase db = a();
        db.beginTransaction();
        try {
            Object result = transaction.apply(db);
            // Marking success is what makes endTransaction commit. If apply throws, this step is
            // skipped, the finally rolls back, and the exception propagates.
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public Object inTransaction(Transaction transaction) {
        return h(transaction);
    }

    @Override
    public StoreClock getClock() {
        // A method reference, so each call reads the clock afresh.
        return clock::now;
    }

    @Override
    public StoreConfig getConfig() {
        // Builds a new StoreConfig on each call, so a changed retentionMillis shows on the next
        // call.
        return new StoreConfig(retentionMillis);
    }

    /** Applies the transaction to the cursor, then closes it. */
    public static Object u(Cursor cursor, Transaction transaction) {
        try {
            return transaction.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** The id of the context's row, or null when it has none yet. */
    public static Long c(SQLiteDatabase db, TransportContext transportContext) {
        String priority = String.valueOf(PriorityMapper.toValue(transportContext.priority));
        // SQL's = never matches NULL, so null extras need the separate "is null" query. Non-null
        // extras are compared as their Base64.DEFAULT text.
        Cursor cursor = transportContext.extras == null
                ? db.query("transport_contexts", new String[]{"_id"}, "backend_name = ? and priority = ? and extras is null", new String[]{transportContext.backendName, priority}, null, null, null)
                : db.query("transport_contexts", new String[]{"_id"}, "backend_name = ? and priority = ? and extras = ?", new String[]{transportContext.backendName, priority, Base64.encodeToString(transportContext.extras, Base64.DEFAULT)}, null, null, null);
        // Gives the first matching row's id, or null when no row matches.
        return (Long) u(cursor, input -> ((Cursor) input).moveToNext() ? ((Cursor) input).getLong(0) : null);
    }
}
