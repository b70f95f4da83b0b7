// Stands in for firebase-perf's TraceMetric message: a named metric handed to the transport.
package com.google.firebase.perf.v1;

public final class TraceMetric {
    private final String name;

    public TraceMetric(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
