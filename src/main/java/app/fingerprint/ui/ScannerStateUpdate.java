/*
 * Maps a scanner state to the next one by kind. Kind 0 discards the input and returns
 * ScannerState(true), and every other kind returns the input unchanged.
 */
package app.fingerprint.ui;

import com.renrania.fingerprint.activities.collect.CollectFingerprintsViewModel;

import kotlin.jvm.functions.Function1;

import state.ScannerState;

/**
 * State update of the collect screen; kind 0 restarts the scan.
 */
public final class ScannerStateUpdate implements Function1<Object, Object> {
    public final CollectFingerprintsViewModel viewModel;
    public final int kind;

    public ScannerStateUpdate(CollectFingerprintsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        switch (kind) {
            case 0:
                // A new object is built on each call, so the result never shares an instance with
                // the input.
                return new ScannerState(true);
            default:
                return state;
        }
    }
}
