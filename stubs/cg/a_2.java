// Stands in for a merged CameraX lambda (a_2) as the code builds it with kind 2: with a completer
// it is the listener that fails a pending capture once the use case is detached; with a camera it
// is the step that initialises that camera after the provider's previous initialisation.
package cg;

import java.util.function.Function;

public final class a_2 implements Runnable, Function<Object, Object> {
    private final Object target;
    private final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((m0.i_2) target).setException(new IllegalStateException("the capture use case was detached"));
    }

    @Override
    public Object apply(Object previous) {
        return ((v.t_2) target).a();
    }
}
