/*
 * Holds one fixed value and returns it from both call() and apply(), so one object can fill a
 * Callable slot and an RxJava Function slot.
 */
package rx.support;

import java.util.concurrent.Callable;

import io.reactivex.functions.Function;

public final class ConstantValue implements Callable, Function<Object, Object> {
    public final Object value;

    public ConstantValue(Object value) {
        this.value = value;
    }

    @Override
    public final Object apply(Object input) {
        // The input is ignored, so any argument, null included, yields the same stored value.
        return this.value;
    }

    @Override
    public final Object call() {
        return this.value;
    }
}
