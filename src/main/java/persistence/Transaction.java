package persistence;

/**
 * One step run by the event store on its database or on a cursor.
 */
public interface Transaction {
    /**
     * Input is a SQLiteDatabase or a Cursor; implementations cast it themselves.
     */
    Object apply(Object input);
}
