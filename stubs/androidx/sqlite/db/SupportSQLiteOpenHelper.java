// Stands in for androidx.sqlite's SupportSQLiteOpenHelper (served only as an Android archive): hands
// out the open database; its Callback creates and upgrades the schema.
package androidx.sqlite.db;

public class SupportSQLiteOpenHelper {
    private final SupportSQLiteDatabase database;

    public SupportSQLiteOpenHelper(SupportSQLiteDatabase database) {
        this.database = database;
    }

    public SupportSQLiteDatabase getWritableDatabase() {
        return database;
    }

    public abstract static class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(SupportSQLiteDatabase db);

        public abstract void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion);
    }
}
