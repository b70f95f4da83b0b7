// Stands in for firebase-perf's AppStartTrace (served only as an Android archive): sends the app
// start trace through the transport manager.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.TraceMetric;

public class AppStartTrace {
    private final TransportManager transportManager;

    public AppStartTrace(TransportManager transportManager) {
        this.transportManager = transportManager;
    }

    /** Builds the trace and logs it as foreground work. */
    public static void e(AppStartTrace trace, TraceMetric.Builder builder) {
        TransportManager.f(trace.transportManager, builder.build(), ApplicationProcessState.FOREGROUND_BACKGROUND);
    }
}
