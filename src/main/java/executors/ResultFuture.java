package executors;

import java.util.concurrent.Executor;

/**
 * Runs each task at once on the calling thread.
 */
public final class ResultFuture implements Executor {
    static final ResultFuture INSTANCE = new ResultFuture();

    @Override
    public void execute(Runnable command) {
        // An exception from the task reaches the caller directly.
        command.run();
    }
}
