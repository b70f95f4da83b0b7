package app.gauges;

import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.util.Timer;

/**
 * Runs one of two CpuGaugeCollector static calls on the given timer, chosen by variant when the
 * task executes.
 */
public final class CpuGaugeTask implements Runnable {
    public final int variant;
    public final CpuGaugeCollector collector;
    public final Timer timer;

    public CpuGaugeTask(CpuGaugeCollector collector, Timer timer, int i) {
        this.variant = i;
        this.collector = collector;
        this.timer = timer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.variant;
        Timer timer = this.timer;
        CpuGaugeCollector cpuGaugeCollector = this.collector;
        switch (i) {
            case 0:
                // Only variant 0 takes this branch; every other value, negative included, falls to
                // the default.
                CpuGaugeCollector.b(cpuGaugeCollector, timer);
                return;
            default:
                CpuGaugeCollector.a(cpuGaugeCollector, timer);
                return;
        }
    }
}
