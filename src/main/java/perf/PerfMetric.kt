package perf

import com.google.firebase.perf.v1.TraceMetric

/** A performance metric ready to send: here a trace. */
class PerfMetric(val traceMetric: TraceMetric)
