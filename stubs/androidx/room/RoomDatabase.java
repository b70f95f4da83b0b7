// Stands in for Room's RoomDatabase (served only as an Android archive): only the query callback.
package androidx.room;

import java.util.List;

public abstract class RoomDatabase {
    public interface QueryCallback {
        void onQuery(String sqlQuery, List<Object> bindArgs);
    }
}
