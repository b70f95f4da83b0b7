package app.gauges;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

/**
 * Runs one of two GaugeManager static calls with a session id and process state, chosen by
 * variant.
 */
public final class GaugeManagerTask implements Runnable {
    public final int variant;
    public final ApplicationProcessState appState;
    public final GaugeManager gaugeManager;
    public final String sessionId;

    /**
     * The argument order here (manager, id, state, variant) differs from the field order, so check
     * call sites when reordering.
     */
    public GaugeManagerTask(GaugeManager gaugeManager, String str, ApplicationProcessState applicationProcessState, int i) {
        this.variant = i;
        this.gaugeManager = gaugeManager;
        this.appState = applicationProcessState;
        this.sessionId = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.variant;
        GaugeManager gaugeManager = this.gaugeManager;
        ApplicationProcessState applicationProcessState = this.appState;
        String str = this.sessionId;
        switch (i) {
            case 0:
                // Only variant 0 reaches this call; any other value runs the default.
                GaugeManager.d(gaugeManager, str, applicationProcessState);
                return;
            default:
                GaugeManager.c(gaugeManager, str, applicationProcessState);
                return;
        }
    }
}
