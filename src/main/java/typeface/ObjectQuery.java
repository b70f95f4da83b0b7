/*
 * Declares two queries on an object: an int index and a presence check.
 */
package typeface;

public interface ObjectQuery {
    int getIndex(final Object p0);

    boolean hasValue(final Object p0);
}
