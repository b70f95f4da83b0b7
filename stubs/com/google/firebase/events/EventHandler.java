// Stands in for firebase-components' EventHandler (served only as an Android archive).
package com.google.firebase.events;

public interface EventHandler {
    void handle(Event event);
}
