package internal;

import app.disposable.Disposable;

// Returned for work that was never accepted, so disposing it has nothing to cancel.
public enum NoOpDisposable implements Disposable {
    /**
     * One shared instance; disposing it any number of times does nothing.
     */
    INSTANCE;

    @Override
    public void dispose() {
    }
}
