/*
 * Fetches the container's ReferenceTracker, the type CleanerFactory builds, and wraps it in a new
 * TrackerWrapper with a second argument of 0.
 */
package app.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import app.internal.ReferenceTracker;
import app.internal.TrackerWrapper;

public final class TrackerFactory implements ComponentFactory {
    public static final TrackerFactory INSTANCE = new TrackerFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new TrackerWrapper((ReferenceTracker) componentContainer.get(ReferenceTracker.class), 0);
    }
}
