/*
 * Timer task that, on firing, optionally pushes a scanner state update into the collect view model
 * and then always tells the model its timer finished.
 */
package app.fingerprint.ui;

import com.renrania.fingerprint.activities.collect.CollectFingerprintsViewModel;

import java.util.TimerTask;

public final class ScanRestartTask extends TimerTask {
    public final CollectFingerprintsViewModel viewModel;
    public final boolean restartScan;
    public ScanRestartTask(boolean restartScan, CollectFingerprintsViewModel viewModel) {
        this.restartScan = restartScan;
        this.viewModel = viewModel;
    }
    @Override
    public void run() {
        boolean suppressScan = restartScan;
        CollectFingerprintsViewModel model = viewModel;
        // The update is applied before onTimerFinished, so the model already holds the new scanner
        // state when it handles the timer end.
        if (suppressScan) {
            model.updateState(new ScannerStateUpdate(model, 0));
        }
        model.onTimerFinished();
    }
}
