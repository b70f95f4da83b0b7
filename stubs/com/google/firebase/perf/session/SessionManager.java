// Stand-in for firebase-perf's SessionManager: holds the current PerfSession.
package com.google.firebase.perf.session;

public class SessionManager {
    private static final SessionManager instance = new SessionManager();

    private volatile PerfSession perfSession;

    public static SessionManager getInstance() {
        return instance;
    }

    public PerfSession perfSession() {
        return perfSession;
    }

    public void updatePerfSession(PerfSession perfSession) {
        this.perfSession = perfSession;
    }
}
