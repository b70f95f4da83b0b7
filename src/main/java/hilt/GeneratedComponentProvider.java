package hilt;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * An Android class that holds a Hilt component.
 */
public interface GeneratedComponentProvider extends GeneratedComponentManager<Object> {
}
