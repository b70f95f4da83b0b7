// Stands in for Room's InvalidationTracker (served only as an Android archive): marks tables changed
// through triggers on a log table and tells observers which of their tables were invalidated.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class InvalidationTracker {
    public final RoomDatabase database;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    public final Map<Observer, ObserverWrapper> observerMap = new LinkedHashMap<>();
    public SupportSQLiteStatement cleanupStatement;
    private final List<String> tableNames;

    public InvalidationTracker(RoomDatabase database, String... tableNames) {
        this.database = database;
        this.tableNames = Arrays.asList(tableNames);
    }

    /** Once the database is open, makes the change log with a row and triggers per table; false while it is closed. */
    public boolean ensureInitialization() {
        if (!database.isOpen()) {
            return false;
        }
        if (cleanupStatement == null) {
            SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
            db.execSQL("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (id INTEGER PRIMARY KEY, invalidated INTEGER)");
            for (int id = 0; id < tableNames.size(); id++) {
                db.execSQL("INSERT OR REPLACE INTO room_table_modification_log VALUES (?, 0)", new Object[] {id});
                for (String change : new String[] {"INSERT", "UPDATE", "DELETE"}) {
                    db.execSQL("CREATE TEMP TRIGGER IF NOT EXISTS changed_" + id + "_" + change + " AFTER " + change + " ON "
                            + tableNames.get(id) + " BEGIN UPDATE room_table_modification_log SET invalidated = 1 WHERE id = " + id + "; END");
                }
            }
            cleanupStatement = db.compileStatement("UPDATE room_table_modification_log SET invalidated = 0");
        }
        return true;
    }

    public void addObserver(Observer observer) {
        int[] ids = new int[observer.tables.length];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = tableNames.indexOf(observer.tables[i]);
        }
        synchronized (observerMap) {
            observerMap.put(observer, new ObserverWrapper(observer, ids));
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
