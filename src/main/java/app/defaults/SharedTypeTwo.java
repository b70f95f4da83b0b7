/*
 * Subtype of SharedType that exposes one prebuilt, shared INSTANCE for reuse.
 */
package app.defaults;

public final class SharedTypeTwo extends SharedType
{
    public static final SharedTypeTwo INSTANCE = new SharedTypeTwo();
}
