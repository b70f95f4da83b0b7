// Stand-in for firebase-perf's GaugeManager. c and d are its two per-session bodies: logging the
// gauge metadata when collection starts, and flushing the gauges when it stops. Each keeps
// "sessionId state" of what it sent.
package com.google.firebase.perf.session.gauges;

import com.google.firebase.perf.v1.ApplicationProcessState;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GaugeManager {
    public final List<String> loggedMetadata = new CopyOnWriteArrayList<>();
    public final List<String> flushedGauges = new CopyOnWriteArrayList<>();

    public static void c(GaugeManager manager, String sessionId, ApplicationProcessState appState) {
        manager.loggedMetadata.add(sessionId + " " + appState);
    }

    public static void d(GaugeManager manager, String sessionId, ApplicationProcessState appState) {
        manager.flushedGauges.add(sessionId + " " + appState);
    }
}
