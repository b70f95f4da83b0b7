/*
 * An RxJava Consumer whose behavior is fixed by the kind chosen at construction: either it drops
 * every value or it reports each one as an error.
 */
package rx.support;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import app.util3.RxPlugins;

import io.reactivex.functions.Consumer;

public final class EmptyOrErrorConsumer implements Consumer<Object> {
    // 0 ignores every value; any other kind reports the value as an unhandled error
    public final int kind;

    public EmptyOrErrorConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                return;
            default:
                // The value is cast to Throwable, so a non-Throwable value throws
                // ClassCastException here; a Throwable is wrapped in
                // OnErrorNotImplementedException and passed to RxPlugins.onError.
                RxPlugins.onError(new OnErrorNotImplementedException((Throwable) value));
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "EmptyConsumer";
            default:
                // Any other kind uses Object's default class-and-hash string.
                return super.toString();
        }
    }
}
