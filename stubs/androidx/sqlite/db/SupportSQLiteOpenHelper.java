// Stands in for androidx.sqlite's SupportSQLiteOpenHelper (served only as an Android archive): hands
// out the open database.
package androidx.sqlite.db;

public class SupportSQLiteOpenHelper {
    private final SupportSQLiteDatabase database;

    public SupportSQLiteOpenHelper(SupportSQLiteDatabase database) {
        this.database = database;
    }

    public SupportSQLiteDatabase getWritableDatabase() {
        return database;
    }
}
