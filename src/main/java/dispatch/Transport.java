package dispatch;

import events.ResultCallback;
import events.TransportEvent;

/**
 * Takes events for sending; the callback hears whether scheduling one succeeded.
 */
public interface Transport {
    /**
     * This reports scheduling, not delivery; the callback never says the event was sent.
     */
    void schedule(TransportEvent event, ResultCallback callback);
}
