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

    public static final class Builder {
        private String name = "";

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public TraceMetric build() {
            return new TraceMetric(name);
        }
    }
}
