package androidx.appcompat.widget;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

import app.internal.CleanerReference;

/**
 * Runnable whose kind picks the body; kind 27 is the cleaner loop, which cleans each enqueued
 * reference until the tracked set is empty.
 */
public final class CleanerLoop implements Runnable {
    public final int kind;
    public final ReferenceQueue<Object> queue;
    public final Set<CleanerReference> references;

    public CleanerLoop(ReferenceQueue<Object> queue, Set<CleanerReference> references, int kind) {
        this.kind = kind;
        this.queue = queue;
        this.references = references;
    }

    @Override
    public final void run() {
        // Any kind other than 27 returns at once and does nothing.
        if (kind == 27) {
            // The loop ends only once the set is empty, so cleaning must remove references from
            // it.
            while (!references.isEmpty()) {
                // An interrupt is swallowed and the wait starts again, so only an empty set stops
                // the loop.
                try {
                    ((CleanerReference) queue.remove()).clean();
                } catch (InterruptedException ignored) {
                }
            }
        }
    }
}
