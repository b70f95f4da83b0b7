/*
 * Wraps one of two static CpuGaugeCollector calls as a Runnable so the call can run later on
 * another thread. The collector and timer are captured at construction and passed through
 * unchanged.
 */
package app.gauges;

import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.util.Timer;

public final class CpuGaugeTask implements Runnable {
    public final int variant;
    public final CpuGaugeCollector collector;
    public final Timer timer;

    public CpuGaugeTask(CpuGaugeCollector collector, Timer timer, int variant) {
        this.variant = variant;
        this.collector = collector;
        this.timer = timer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Variant 0 runs b; every other value, negatives included, runs a.
        switch (this.variant) {
            case 0:
                CpuGaugeCollector.b(this.collector, this.timer);
                return;
            default:
                CpuGaugeCollector.a(this.collector, this.timer);
                return;
        }
    }
}
