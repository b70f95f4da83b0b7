/*
 * Timer task whose behaviour on firing is chosen by mode, acting on the collect fingerprints view
 * model. Mode 0 pushes a scanner state action update and then launches a timeout job in the view
 * model scope. Any other mode launches a next-modality job and then pushes a modality state action
 * for the following index.
 */
package app.fingerprint.ui;

import callbacks.ScannerStateAction;

import com.renrania.fingerprint.activities.collect.CollectFingerprintsViewModel;

import java.util.TimerTask;

import helpers.ContextUtils;
import scopes.ViewModelScopes;
import state.ModalityState;
import state.ScannerState;

// Mode 0 expects a ScannerState payload, any other mode a ModalityState payload.
public final class ScanTimeoutTask extends TimerTask {
    public final CollectFingerprintsViewModel viewModel;
    public final Object payload;
    public final int mode;

    public ScanTimeoutTask(CollectFingerprintsViewModel viewModel, Object payload, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.payload = payload;
    }

    @Override
    public void run() {
        int mode = this.mode;
        CollectFingerprintsViewModel model = this.viewModel;
        Object payload = this.payload;
        switch (mode) {
            case 0:
                ScannerStateAction action = new ScannerStateAction((ScannerState) payload, 27);
                model.updateState(new ScannerActionUpdate(1, action));
                ContextUtils.launch(ViewModelScopes.viewModelScope(model), null, null, new TimeoutJob(model, null), 3);
                break;
            default:
                // Targets the modality after the current one, e.g. payload index 2 gives 3.
                int modalityIndex = ((ModalityState) payload).index + 1;
                // Unlike mode 0, the job here is launched before the state update.
                ContextUtils.launch(ViewModelScopes.viewModelScope(model), null, null, new NextModalityJob(model, null), 3);
                model.updateState(new androidx.room.ModalityStateAction(modalityIndex, 1));
                break;
        }
    }
}
