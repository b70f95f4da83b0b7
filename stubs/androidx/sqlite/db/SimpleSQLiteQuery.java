// Stands in for androidx.sqlite's SimpleSQLiteQuery (served only as an Android archive): a query
// given as plain SQL.
package androidx.sqlite.db;

public final class SimpleSQLiteQuery implements SupportSQLiteQuery {
    private final String query;

    public SimpleSQLiteQuery(String query) {
        this.query = query;
    }

    @Override
    public String getSql() {
        return query;
    }
}
