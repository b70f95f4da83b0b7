package internal;

import java.util.concurrent.Executor;

/**
 * Registers a capture callback with a dispatcher, to be called on the given executor.
 */
public final class DispatchTask implements Runnable {
    private final Dispatcher dispatcher;
    private final Executor executor;
    private final Object callback;
    private final int kind;

    public DispatchTask(Dispatcher dispatcher, Executor executor, Object callback, int kind) {
        this.dispatcher = dispatcher;
        this.executor = executor;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        // An already registered callback gets its executor replaced; ConcurrentHashMap throws
        // NullPointerException for a null callback or executor.
        dispatcher.callbacks.put(callback, executor);
    }
}
