package app.fingerprint.ui;

import callbacks.ScannerStateAction;

import kotlin.jvm.functions.Function1;

/**
 * State update before a capture; kind 1 hands the state to the scanner action.
 */
public final class ScannerActionUpdate implements Function1<Object, Object> {
    public final int kind;
    public final ScannerStateAction action;

    public ScannerActionUpdate(int kind, ScannerStateAction action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke(Object state) {
        // Kind 1 returns the action's result as the new state. Any other kind returns the state
        // unchanged and never calls action.
        switch (kind) {
            case 1:
                return action.invoke(state);
            default:
                return state;
        }
    }
}
