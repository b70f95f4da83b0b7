package disposables;

import cancellation.SubscriptionHandle;
import rx.Subscriber;

/**
 * Hands a subscriber the handle that cancels its work.
 */
public final class DisposableRefs {
    /**
     * Holds only static helpers, so it cannot be created.
     */
    private DisposableRefs() {
    }

    public static void set(Subscriber subscriber, SubscriptionHandle handle) {
        subscriber.setCancellable(handle);
    }
}
