package com.renrania.fingerprint.controllers.core.eventData.model;

/**
 * An event recorded by the fingerprint module, before it becomes a core event.
 */
public abstract class Event {
}
