// Stands in for Room's InvalidationTracker (served only as an Android archive): marks tables changed
// through triggers on a log table and tells observers which of their tables were invalidated.
package androidx.room;

import androidx.activity.TaskRunnable;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class InvalidationTracker {
    public final RoomDatabase database;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    public final Map<Observer, ObserverWrapper> observerMap = new LinkedHashMap<>();
    public SupportSQLiteStatement cleanupStatement;
    private final String[] tableNames;
    private final Runnable refreshRunnable = new TaskRunnable(this, 17);
    private boolean initialized;

    public InvalidationTracker(RoomDatabase database, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
    }

    /** Creates the log table and its triggers once the database is open; false while it is closed. */
    public boolean ensureInitialization() {
        if (!database.isOpen()) {
            return false;
        }
        if (!initialized) {
            SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
            db.execSQL("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            for (int id = 0; id < tableNames.length; id++) {
                db.execSQL("INSERT OR IGNORE INTO room_table_modification_log VALUES(?, 0)", new Object[] {id});
                for (String op : new String[] {"UPDATE", "DELETE", "INSERT"}) {
                    db.execSQL("CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_" + tableNames[id] + "_" + op
                            + "` AFTER " + op + " ON `" + tableNames[id] + "` BEGIN UPDATE room_table_modification_log SET invalidated = 1"
                            + " WHERE table_id = " + id + " AND invalidated = 0; END");
                }
            }
            cleanupStatement = db.compileStatement("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
            initialized = true;
        }
        return true;
    }

    public void addObserver(Observer observer) {
        int[] ids = new int[observer.tables.length];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = java.util.Arrays.asList(tableNames).indexOf(observer.tables[i]);
            if (ids[i] < 0) {
                throw new IllegalArgumentException("There is no table with name " + observer.tables[i]);
            }
        }
        synchronized (observerMap) {
            observerMap.put(observer, new ObserverWrapper(observer, ids));
        }
    }

    /** Schedules one read of the log on executor; requests made before it runs share it. */
    public void refreshVersionsAsync(Executor executor) {
        if (pendingRefresh.compareAndSet(false, true)) {
            executor.execute(refreshRunnable);
        }
    }

    public abstract static class Observer {
        final String[] tables;

        protected Observer(String... tables) {
            this.tables = tables;
        }

        public abstract void onInvalidated(Set<String> tables);
    }

    public static final class ObserverWrapper {
        private final Observer observer;
        private final int[] tableIds;

        ObserverWrapper(Observer observer, int[] tableIds) {
            this.observer = observer;
            this.tableIds = tableIds;
        }

        /** Tells the observer which of its tables are among the invalidated ids. */
        public void notifyByTableInvalidStatus(Set<Integer> invalidatedTablesIds) {
            Set<String> invalidated = new HashSet<>();
            for (int i = 0; i < tableIds.length; i++) {
                if (invalidatedTablesIds.contains(tableIds[i])) {
                    invalidated.add(observer.tables[i]);
                }
            }
            if (!invalidated.isEmpty()) {
                observer.onInvalidated(invalidated);
            }
        }
    }
}
