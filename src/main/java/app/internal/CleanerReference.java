package app.internal;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

/**
 * Phantom reference kept in its tracker's set until the referent is collected and the reference
 * is cleaned.
 */
public class CleanerReference extends PhantomReference<Object> {
    private final Set<CleanerReference> references;

    /**
     * The referent must be a ReferenceTracker; once it is collected, this reference is enqueued on
     * queue.
     */
    public CleanerReference(ReferenceTracker referent, ReferenceQueue<Object> queue, Set<CleanerReference> references) {
        super(referent, queue);
        this.references = references;
    }

    /**
     * Removing an absent reference is a no-op, so repeated calls are harmless.
     */
    public void clean() {
        references.remove(this);
    }
}
