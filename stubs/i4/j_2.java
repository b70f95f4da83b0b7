// Stands in for datatransport's SQLiteEventStore (j_2) as its uploader sees it: a() the database,
// h runs a transaction, s(ids) the SQL list of event ids.
package i4;

import android.database.sqlite.SQLiteDatabase;
import persistence.Transaction;

public interface j_2 {
    SQLiteDatabase a();

    Object h(Transaction transaction);

    static String s(Iterable<?> ids) {
        StringBuilder list = new StringBuilder("(");
        for (Object id : ids) {
            if (list.length() > 1) {
                list.append(',');
            }
            list.append(((Number) id).longValue());
        }
        return list.append(')').toString();
    }
}
