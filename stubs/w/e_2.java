// Stands in for a merged CameraX consumer (e_2); kind 3 completes the completer with the
// surface's result.
package w;

import java.util.function.Consumer;

public final class e_2 implements Consumer<Object> {
    private final m0.i_2 completer;
    private final int kind;

    public e_2(m0.i_2 completer, int kind) {
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        completer.set(result);
    }
}
