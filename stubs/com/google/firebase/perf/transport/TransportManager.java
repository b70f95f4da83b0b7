// Stands in for firebase-perf's TransportManager (served only as an Android archive): queues metrics
// for sending.
package com.google.firebase.perf.transport;

import com.google.firebase.perf.v1.TraceMetric;

import java.util.ArrayList;
import java.util.List;

import perf.PerfMetric;

public class TransportManager {
    private final List<Object> pendingMetrics = new ArrayList<>();

    public synchronized void log(TraceMetric traceMetric) {
        pendingMetrics.add(traceMetric);
    }

    /** Queues an already wrapped metric. */
    public static void c(TransportManager manager, PerfMetric metric) {
        synchronized (manager) {
            manager.pendingMetrics.add(metric);
        }
    }

    public synchronized List<Object> drainPending() {
        List<Object> metrics = new ArrayList<>(pendingMetrics);
        pendingMetrics.clear();
        return metrics;
    }
}
