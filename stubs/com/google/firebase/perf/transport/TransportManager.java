// Stands in for firebase-perf's TransportManager: f, e and a are the executor bodies that log a
// trace, network or gauge metric with the app state; the logged entries queue until dispatched.
package com.google.firebase.perf.transport;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import perf.PerfMetric;

public class TransportManager {
    public final List<String> pendingEvents = new CopyOnWriteArrayList<>();

    private void syncLog(String kind, Object metric, ApplicationProcessState state) {
        pendingEvents.add(kind + " " + metric + " " + state);
    }

    public static void f(TransportManager manager, TraceMetric metric, ApplicationProcessState state) {
        manager.syncLog("trace", metric, state);
    }

    public static void e(TransportManager manager, NetworkRequestMetric metric, ApplicationProcessState state) {
        manager.syncLog("network", metric, state);
    }

    public static void a(TransportManager manager, GaugeMetric metric, ApplicationProcessState state) {
        manager.syncLog("gauge", metric, state);
    }

    /** Logs an already wrapped metric. */
    public static void c(TransportManager manager, PerfMetric metric) {
        manager.syncLog("perf", metric, null);
    }
}
