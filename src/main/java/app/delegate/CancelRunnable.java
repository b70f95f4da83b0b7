package app.delegate;

import app.util3.ProcessorRegistry;

/**
 * Stops an observer from receiving the camera state; run on the main thread.
 */
public final class CancelRunnable implements Runnable {
    private final int kind;
    private final ProcessorRegistry registry;
    private final Object observer;

    public CancelRunnable(int kind, ProcessorRegistry registry, Object observer) {
        this.kind = kind;
        this.registry = registry;
        this.observer = observer;
    }

    @Override
    public void run() {
        // Touches observers with no lock of its own, which is why this runs on the main thread.
        registry.observers.remove(observer);
    }
}
