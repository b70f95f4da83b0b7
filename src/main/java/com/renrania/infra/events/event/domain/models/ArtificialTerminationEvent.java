package com.renrania.infra.events.event.domain.models;

/**
 * Records that a session was ended by the app rather than by its flow.
 */
public final class ArtificialTerminationEvent {

    public static final class ArtificialTerminationPayload {

        /**
         * Why the app ended the session: it timed out, or a new one began.
         */
        public enum Reason {
            TIMED_OUT,
            NEW_SESSION
        }
    }
}
