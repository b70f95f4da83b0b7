package app.disposable;

// A handle to work that can be cancelled.
public interface Disposable {
    /**
     * What a second call does is left to the implementation.
     */
    void dispose();
}
