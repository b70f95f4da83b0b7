package internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Delivers capture results to the registered callbacks, each on its own executor.
 */
public final class Dispatcher {
    public final Executor executor;
    /**
     * Concurrent, so registration and delivery may run on different threads; null keys and values
     * are rejected.
     */
    public final Map<Object, Executor> callbacks = new ConcurrentHashMap<>();

    public Dispatcher(Executor executor) {
        this.executor = executor;
    }
}
