// Stand-in for firebase-perf's SessionManager: holds the current PerfSession; a is the body that
// starts gauge collection for a session once the app context is known.
package com.google.firebase.perf.session;

import android.content.Context;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

public class SessionManager {
    private static final SessionManager instance = new SessionManager();

    private volatile PerfSession perfSession;

    public final GaugeManager gaugeManager = new GaugeManager();

    public Context appContext;

    public static SessionManager getInstance() {
        return instance;
    }

    public void updatePerfSession(PerfSession perfSession) {
        this.perfSession = perfSession;
    }

    public static void a(SessionManager manager, Context context, PerfSession session) {
        manager.appContext = context;
        GaugeManager.c(manager.gaugeManager, session.sessionId(), ApplicationProcessState.FOREGROUND);
    }
}
