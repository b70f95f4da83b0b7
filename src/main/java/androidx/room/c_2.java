package androidx.room;

import kotlin.jvm.functions.Function1;

import state.ModalityState;

/**
 * State update of the collect screen; kind 1 moves it to the modality at index a.
 */
public final class c_2 implements Function1<Object, Object> {
    public final int a;
    public final int kind;

    public c_2(int a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        switch (kind) {
            case 1:
                return new ModalityState(a);
            default:
                return state;
        }
    }
}
