/*
 * Exercises the cleaner factory and its loop, using a container that hands out fixed instances.
 * Creating the cleaner must start a live daemon thread and register one reference. Running the
 * loop over an enqueued reference must leave the tracked set empty.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.CleanerLoop;
import app.internal.CleanerReference;
import app.internal.ReferenceTracker;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.inject.Provider;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class ComponentFactoriesTest {
    /** Container over fixed instances. */
    private static final class FakeContainer implements ComponentContainer {
        final Map<Class<?>, Object> instances = new HashMap<>();

        @Override
        @SuppressWarnings("unchecked")
        public <T> Provider<T> getProvider(Class<T> anInterface) {
            // Providers look the instance up when called, so a class with no entry yields null.
            return () -> (T) instances.get(anInterface);
        }

        @Override
        public <T> Set<T> setOf(Class<T> anInterface) {
            return Collections.emptySet();
        }
    }

    @Test
    public void cleanerTracksItsOwnReferenceOnADaemonThread() {
        ReferenceTracker tracker = (ReferenceTracker) CleanerFactory.INSTANCE.create(new FakeContainer());
        assertEquals(1, tracker.references.size());
        boolean daemonCleaner = Thread.getAllStackTraces().keySet().stream()
                .anyMatch(t -> t.getName().equals("MlKitCleaner") && t.isAlive() && t.isDaemon());
        assertTrue(daemonCleaner);
    }

    @Test
    public void cleanerLoopCleansEnqueuedReferencesUntilTheSetIsEmpty() {
        ReferenceTracker tracker = new ReferenceTracker();
        // Putting the reference in the tracked set and then enqueuing it gives the loop one item
        // to clean; after run returns, the set must be empty.
        CleanerReference reference = new CleanerReference(new ReferenceTracker(), tracker.referenceQueue, tracker.references);
        tracker.references.add(reference);
        reference.enqueue();
        new CleanerLoop(tracker.referenceQueue, tracker.references, 27).run();
        assertTrue(tracker.references.isEmpty());
    }
}
