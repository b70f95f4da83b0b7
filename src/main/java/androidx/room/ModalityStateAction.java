package androidx.room;

import kotlin.jvm.functions.Function1;

import state.ModalityState;

/**
 * State update of the collect screen; kind 1 moves it to the modality at index modalityIndex.
 */
public final class ModalityStateAction implements Function1<Object, Object> {
    public final int modalityIndex;
    public final int kind;

    public ModalityStateAction(int modalityIndex, int kind) {
        this.modalityIndex = modalityIndex;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        // Kind 1 replaces the state without reading it; every other kind returns the state
        // unchanged.
        switch (kind) {
            case 1:
                return new ModalityState(modalityIndex);
            default:
                return state;
        }
    }
}
