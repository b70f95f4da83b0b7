/*
 * Packages a GaugeManager call into a Runnable, with its session id and application process state
 * fixed at construction. Whichever thread executes it then makes the call with those captured
 * values.
 */
package app.gauges;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

public final class GaugeManagerTask implements Runnable {
    public final int variant;
    public final ApplicationProcessState appState;
    public final GaugeManager gaugeManager;
    public final String sessionId;

    public GaugeManagerTask(GaugeManager gaugeManager, String sessionId, ApplicationProcessState applicationProcessState, int variant) {
        this.variant = variant;
        this.gaugeManager = gaugeManager;
        this.appState = applicationProcessState;
        this.sessionId = sessionId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Variant 0 runs d; any other variant runs c. Both receive the same three arguments in the
        // same order, so only the variant chooses the target.
        switch (this.variant) {
            case 0:
                GaugeManager.d(this.gaugeManager, this.sessionId, this.appState);
                return;
            default:
                GaugeManager.c(this.gaugeManager, this.sessionId, this.appState);
                return;
        }
    }
}
