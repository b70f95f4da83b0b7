// Stand-in for firebase-perf's CpuGaugeCollector. a and b are its two scheduled bodies (one
// reading, and a reading on the fixed-rate schedule); each takes one reading against the timer.
package com.google.firebase.perf.session.gauges;

import com.google.firebase.perf.util.Timer;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class CpuGaugeCollector {
    public final Queue<Timer> oneShotReadings = new ConcurrentLinkedQueue<>();
    public final Queue<Timer> fixedRateReadings = new ConcurrentLinkedQueue<>();

    public static void a(CpuGaugeCollector collector, Timer timer) {
        collector.oneShotReadings.add(timer);
    }

    public static void b(CpuGaugeCollector collector, Timer timer) {
        collector.fixedRateReadings.add(timer);
    }
}
