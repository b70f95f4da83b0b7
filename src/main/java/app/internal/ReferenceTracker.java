package app.internal;

import java.lang.ref.ReferenceQueue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Tracks phantom references until they are cleaned. The set is shared with the cleaner thread,
 * which removes entries while others add them.
 */
public class ReferenceTracker {
    public final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();
    /**
     * A concurrent key set, so adds and removes from different threads need no outside lock.
     */
    public final Set<CleanerReference> references = ConcurrentHashMap.newKeySet();
}
