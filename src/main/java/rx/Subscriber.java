package rx;

import cancellation.SubscriptionHandle;

/**
 * The receiver of a single value or an error, which can cancel the work through its handle.
 */
public interface Subscriber {
    void onSuccess(Object value);

    /**
     * The boolean result reports whether the error was taken; callers can check it.
     */
    boolean tryOnError(Throwable error);

    void setCancellable(SubscriptionHandle handle);
}
