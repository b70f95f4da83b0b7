package scheduling;

import transport.TransportContext;

/**
 * Schedules the upload of a context's stored events.
 */
public interface Uploader {
    /**
     * force: schedule even when this context already has a pending upload.
     */
    void schedule(TransportContext transportContext, int attemptNumber, boolean force);
}
