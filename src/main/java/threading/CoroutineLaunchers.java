/*
 * Offers one static check that fails unless it is called on the main looper's thread.
 */
package threading;

import android.os.Looper;

/**
 * Thread checks of the camera code.
 */
public final class CoroutineLaunchers {
    /**
     * The constructor is private, so the class only serves its static member.
     */
    private CoroutineLaunchers() {
    }

    public static void checkMainThread() {
        // The two threads are compared by identity, and a mismatch throws IllegalStateException
        // instead of returning a result.
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
