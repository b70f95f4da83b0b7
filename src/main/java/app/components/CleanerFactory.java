/*
 * Creates a ReferenceTracker and starts a daemon thread running a CleanerLoop over the tracker's
 * reference queue and reference set, then returns the tracker to the container.
 */
package app.components;

import androidx.appcompat.widget.CleanerLoop;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

import app.internal.CleanerReference;
import app.internal.ReferenceTracker;

public final class CleanerFactory implements ComponentFactory {
    public static final CleanerFactory INSTANCE = new CleanerFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        ReferenceTracker referenceTracker = new ReferenceTracker();
        ReferenceQueue referenceQueue = referenceTracker.referenceQueue;
        Set set = referenceTracker.references;
        // Registers a CleanerReference for the tracker in the same set the loop reads, before the
        // loop thread starts.
        set.add(new CleanerReference(referenceTracker, referenceQueue, set));
        CleanerLoop cleaner = new CleanerLoop(referenceQueue, set, 27);
        Thread thread = new Thread(cleaner, "MlKitCleaner");
        // Daemon, so this thread never keeps the JVM alive at exit.
        thread.setDaemon(true);
        thread.start();
        return referenceTracker;
    }
}
