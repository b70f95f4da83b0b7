package cancellation;

import rxcoroutines.SubscriberWrapper;

/**
 * Cancels the work behind a subscription when the subscriber lets go of it.
 */
public final class SubscriptionHandle {
    private final SubscriberWrapper wrapper;

    public SubscriptionHandle(SubscriberWrapper wrapper) {
        this.wrapper = wrapper;
    }

    /**
     * Cancelling goes only through dispose; the handle keeps no state of its own.
     */
    public void cancel() {
        wrapper.dispose();
    }
}
