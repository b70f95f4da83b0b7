// Stands in for firebase-perf's GaugeMetric message: a named metric handed to the transport.
package com.google.firebase.perf.v1;

public final class GaugeMetric {
    private final String name;

    public GaugeMetric(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
