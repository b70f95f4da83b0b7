/*
 * Exercises SQLiteEventStore through StoreOperation, whose fourth constructor argument selects the
 * job: storing an event, reading events back, applying a retry update or building a metrics
 * snapshot. Each test builds a store with a fixed clock and chosen limits, then checks the
 * resulting rows directly with SQL. The tests cover inline versus chunked payloads, refusal when
 * storage is full, pruning by attempt count, and dropped-event metrics grouped by log source and
 * reason.
 */
package app.storage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.util3.FragmentComponent;
import codec.Encoding;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import metrics.DropReason;
import metrics.EventStoreSnapshot;
import metrics.LogEventDropped;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import persistence.PersistedEvent;
import persistence.SQLiteEventStore;
import persistence.StoreLimits;
import priority.SendPriority;
import runtime.StoreHolder;
import transport.AppComponent;
import transport.EventInternal;
import transport.TransportContext;

@RunWith(RobolectricTestRunner.class)
public class EventStoreOperationTest {
    /**
     * The store's clock always returns this value, which later appears as the snapshot window
     * start.
     */
    private static final long CREATED = 1_000L;
    /**
     * Backend "cct" and the HIGHEST priority appear in the transport_contexts row as "cct" and
     * priority 2.
     */
    private final TransportContext context = new TransportContext("cct", new byte[]{1, 2}, SendPriority.HIGHEST);

    private SQLiteEventStore store(long maxStorageBytes) {
        // The second limit is 10. With it, a 25-byte payload is split into chunks of 10, 10 and 5,
        // while a 10-byte payload stays inline.
        return new SQLiteEventStore(RuntimeEnvironment.getApplication(), null, () -> CREATED,
                new StoreLimits(maxStorageBytes, 10), () -> "com.renrania.id");
    }

    /**
     * Fills the payload with its own indexes, so a reassembled payload can be compared byte for
     * byte. The single metadata pair k=v yields one event_metadata row per event.
     */
    private static EventInternal event(int size, Integer code) {
        byte[] payload = new byte[size];
        for (int i = 0; i < size; i++) {
            payload[i] = (byte) i;
        }
        return new EventInternal("log", code, new AppComponent(new Encoding("json"), payload), 5L, 6L,
                Collections.singletonMap("k", "v"));
    }

    /**
     * Renders each row as comma-joined column text, with blobs shown as "#" plus their length.
     * This keeps the comparisons independent of blob contents.
     */
    private static List<String> rows(SQLiteDatabase db, String sql) {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = db.rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                List<String> row = new ArrayList<>();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    row.add(cursor.getType(i) == Cursor.FIELD_TYPE_BLOB ? "#" + cursor.getBlob(i).length : cursor.getString(i));
                }
                rows.add(String.join(",", row));
            }
        }
        return rows;
    }

    private List<PersistedEvent> load(SQLiteEventStore store) {
        List<PersistedEvent> out = new ArrayList<>();
        SQLiteEventStore.u(store.a().rawQuery("SELECT _id, transport_name, timestamp_ms, uptime_ms, payload_encoding, payload, code, inline FROM events ORDER BY _id", null),
                new StoreOperation(store, out, context, 7));
        return out;
    }

    @Test
    public void storeEventPersistsInlineOrChunkedAndSchedulesAnUpload() {
        SQLiteEventStore store = store(StoreLimits.DEFAULT.maxStorageBytes);
        List<String> scheduled = new ArrayList<>();
        // The uploader records backend name, attempt number and force flag as one string, so a
        // scheduled upload appears as "cct1false".
        StoreHolder holder = new StoreHolder(store, (scheduling.Uploader) (ctx, attempt, force) -> scheduled.add(ctx.backendName + attempt + force));
        new StoreOperation(holder, context, event(25, null), 0).storeEvent();
        // Storing through the store directly with kind 5 adds a second event without scheduling
        // another upload.
        store.h(new StoreOperation(store, event(10, 7), context, 5));
        SQLiteDatabase db = store.a();
        assertEquals(Arrays.asList("cct1false"), scheduled);
        // The 25-byte event has inline 0 and an empty payload column. The 10-byte event has inline
        // 1 and its full 10 bytes in the row.
        assertEquals(Arrays.asList("1,0,#0", "2,1,#10"), rows(db, "SELECT _id, inline, payload FROM events"));
        // Chunks are ordered by sequence_num, and their sizes add up to 10 + 10 + 5 = 25.
        assertEquals(Arrays.asList("1,#10", "2,#10", "3,#5"), rows(db, "SELECT sequence_num, bytes FROM event_payloads ORDER BY sequence_num"));
        assertEquals(Arrays.asList("1,cct,2,0,AQI=\n"), rows(db, "SELECT _id, backend_name, priority, next_request_ms, extras FROM transport_contexts"));
        assertEquals(Arrays.asList("1,k,v", "2,k,v"), rows(db, "SELECT event_id, name, value FROM event_metadata"));

        List<PersistedEvent> read = load(store);
        // Reading back joins the chunks into the original 25 bytes. A null code stays null, and
        // code 7 survives.
        assertArrayEquals(event(25, null).payload.bytes, read.get(0).event.payload.bytes);
        assertNull(read.get(0).event.code);
        assertEquals(Integer.valueOf(7), read.get(1).event.code);
    }

    @Test
    public void aFullStoreRefusesTheEventAndCountsTheDrop() {
        SQLiteEventStore store = store(1);
        // A 1-byte storage limit cannot hold the 3-byte payload, so storing returns -1.
        assertEquals(-1L, store.h(new StoreOperation(store, event(3, null), context, 5)));
        // The refusal is recorded once for source "log" with reason 2, which the snapshot test
        // maps to CACHE_FULL.
        assertEquals(Arrays.asList("log,2,1"), rows(store.a(), "SELECT * FROM log_event_dropped"));
        assertEquals(Collections.emptyList(), rows(store.a(), "SELECT _id FROM events"));
    }

    @Test
    public void failedAttemptsPruneEventsAtSixteen() {
        SQLiteEventStore store = store(StoreLimits.DEFAULT.maxStorageBytes);
        // The event stored first gets 15 attempts and the second gets 14, one and two below the
        // cutoff of 16.
        for (int attempts : new int[]{15, 14}) {
            long id = (Long) store.h(new StoreOperation(store, event(3, null), context, 5));
            ContentValues values = new ContentValues();
            values.put("num_attempts", attempts);
            store.a().update("events", values, "_id = ?", new String[]{String.valueOf(id)});
        }
        // Kind 6 runs the increment, then counts per transport the events that reached 16
        // attempts. Those events are deleted and their count is recorded as drops.
        store.h(new StoreOperation(store, "UPDATE events SET num_attempts = num_attempts + 1",
                "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", 6));
        // Only the event that went from 14 to 15 remains.
        assertEquals(Arrays.asList("2,15"), rows(store.a(), "SELECT _id, num_attempts FROM events"));
        // Reason 4, shown as MAX_RETRIES_REACHED in the snapshot, is recorded once for source
        // "log".
        assertEquals(Arrays.asList("log,4,1"), rows(store.a(), "SELECT * FROM log_event_dropped"));
    }

    @Test
    public void metricsSnapshotGroupsDropsBySourceSinceTheLastUpload() {
        SQLiteEventStore store = store(StoreLimits.DEFAULT.maxStorageBytes);
        // Each row holds a log source, a reason code and a dropped count. Source "s" gets two
        // reasons, and "o" gets the unrecognised code 9.
        for (Object[] row : new Object[][]{{"s", 2, 5}, {"s", 4, 1}, {"o", 9, 3}}) {
            store.a().execSQL("INSERT INTO log_event_dropped VALUES (?, ?, ?)", row);
        }
        EventStoreSnapshot snapshot = (EventStoreSnapshot) SQLiteEventStore.u(
                store.a().rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", null),
                new StoreOperation(store, new HashMap<>(), new FragmentComponent(), 8));
        HashMap<String, String> bySource = new HashMap<>();
        for (metrics.EventBatch batch : snapshot.logSourceMetrics) {
            StringBuilder text = new StringBuilder();
            for (LogEventDropped dropped : batch.logEventDropped) {
                text.append(dropped.eventsDroppedCount).append(dropped.reason).append(' ');
            }
            bySource.put(batch.logSource, text.toString().trim());
            // The per-source drop lists come back unmodifiable.
            assertThrows(UnsupportedOperationException.class, () -> batch.logEventDropped.add(new LogEventDropped(1, DropReason.CACHE_FULL)));
        }
        // Reason 2 maps to CACHE_FULL and 4 to MAX_RETRIES_REACHED, in insertion order. The
        // unknown code 9 maps to REASON_UNKNOWN.
        assertEquals("5CACHE_FULL 1MAX_RETRIES_REACHED", bySource.get("s"));
        assertEquals("3REASON_UNKNOWN", bySource.get("o"));
        // The window starts at the fixed clock value, and the reported maximum cache size equals
        // the store's limit.
        assertEquals(CREATED, snapshot.window.startMs);
        assertEquals(StoreLimits.DEFAULT.maxStorageBytes, snapshot.globalMetrics.storageMetrics.maxCacheSizeBytes);
    }
}
