// Stands in for firebase-components' Event (served only as an Android archive): what an event handler is given.
package com.google.firebase.events;

public class Event {
}
