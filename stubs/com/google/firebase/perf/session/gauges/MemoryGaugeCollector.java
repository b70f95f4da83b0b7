// Stand-in for firebase-perf's MemoryGaugeCollector. a and b are its two scheduled bodies (a
// reading on the fixed-rate schedule, and one reading); each takes one reading against the timer.
package com.google.firebase.perf.session.gauges;

import com.google.firebase.perf.util.Timer;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class MemoryGaugeCollector {
    public final Queue<Timer> oneShotReadings = new ConcurrentLinkedQueue<>();
    public final Queue<Timer> fixedRateReadings = new ConcurrentLinkedQueue<>();

    public static void a(MemoryGaugeCollector collector, Timer timer) {
        collector.fixedRateReadings.add(timer);
    }

    public static void b(MemoryGaugeCollector collector, Timer timer) {
        collector.oneShotReadings.add(timer);
    }
}
