package com.renrania.infra.events.event.domain.models;

/**
 * Consent event; its payload names the kind of consent given.
 */
public final class ConsentEvent {
    public static final class ConsentPayload {
        /**
         * The kind of consent given: individual or parental.
         */
        public enum Type {
            INDIVIDUAL,
            PARENTAL
        }
    }
}
