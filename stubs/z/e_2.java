// Stands in for CameraX's FutureChain (e_2): b(f) wraps a future, d(fn, executor) transforms its
// value with fn (whose result may itself be a future) into a new future.
package z;

import j6.a_2;
import java.util.concurrent.Executor;
import java.util.function.Function;

public final class e_2 {
    private final a_2 source;

    private e_2(a_2 source) {
        this.source = source;
    }

    public static e_2 b(a_2 source) {
        return new e_2(source);
    }

    @SuppressWarnings("unchecked")
    public a_2 d(Object function, Executor executor) {
        // Nothing ties cancelling result to source; CameraX's chained futures cancel their input
        // too.
        a_2 result = new a_2();
        source.m(() -> {
            if (source.getError() != null) {
                result.fail(source.getError());
                return;
            }
            try {
                Object next = ((Function<Object, Object>) function).apply(source.getValue());
                if (next instanceof a_2) {
                    a_2 inner = (a_2) next;
                    inner.m(() -> {
                        if (inner.getError() != null) {
                            result.fail(inner.getError());
                        } else {
                            result.complete(inner.getValue());
                        }
                    }, Runnable::run);
                } else {
                    result.complete(next);
                }
            } catch (RuntimeException e) {
                result.fail(e);
            }
        }, executor);
        return result;
    }
}
