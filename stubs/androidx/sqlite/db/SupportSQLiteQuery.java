// Stands in for androidx.sqlite's SupportSQLiteQuery (served only as an Android archive): a query's SQL.
package androidx.sqlite.db;

public interface SupportSQLiteQuery {
    String getSql();
}
