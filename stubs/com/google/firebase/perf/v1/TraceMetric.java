// Stands in for firebase-perf's TraceMetric proto (served only as an Android archive): a named trace
// and its duration.
package com.google.firebase.perf.v1;

public final class TraceMetric {
    private final String name;
    private final long durationUs;

    private TraceMetric(String name, long durationUs) {
        this.name = name;
        this.durationUs = durationUs;
    }

    public String getName() {
        return name;
    }

    public long getDurationUs() {
        return durationUs;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String name = "";
        private long durationUs;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setDurationUs(long durationUs) {
            this.durationUs = durationUs;
            return this;
        }

        public TraceMetric build() {
            return new TraceMetric(name, durationUs);
        }
    }
}
