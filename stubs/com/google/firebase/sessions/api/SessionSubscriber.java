// Stand-in for firebase-sessions' SessionSubscriber: what the sessions SDK tells of each new
// session.
package com.google.firebase.sessions.api;

public interface SessionSubscriber {
    Name getSessionSubscriberName();

    boolean isDataCollectionEnabled();

    void onSessionChanged(SessionDetails sessionDetails);

    enum Name {
        PERFORMANCE
    }

    final class SessionDetails {
        private final String sessionId;

        public SessionDetails(String sessionId) {
            this.sessionId = sessionId;
        }

        public String getSessionId() {
            return sessionId;
        }
    }
}
