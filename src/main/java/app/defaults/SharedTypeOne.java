/*
 * Subtype of SharedType that exposes one prebuilt, shared INSTANCE for reuse.
 */
package app.defaults;

public final class SharedTypeOne extends SharedType
{
    public static final SharedTypeOne INSTANCE = new SharedTypeOne();
}
