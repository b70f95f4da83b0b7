package com.renrania.infra.events.event.domain.models.session;

/**
 * The event that opens a capture session; its id names the session.
 */
public final class SessionCaptureEvent {
    /**
     * Set once in the constructor; null is not rejected.
     */
    public final String id;

    public SessionCaptureEvent(String id) {
        this.id = id;
    }
}
