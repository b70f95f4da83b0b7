// Stands in for firebase-perf's NetworkRequestMetric message: a named metric handed to the transport.
package com.google.firebase.perf.v1;

public final class NetworkRequestMetric {
    private final String name;

    public NetworkRequestMetric(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
