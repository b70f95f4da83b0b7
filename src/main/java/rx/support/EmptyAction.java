/*
 * An RxJava Action whose run() does nothing; toString() returns a fixed label.
 */
package rx.support;

import io.reactivex.functions.Action;

public final class EmptyAction implements Action {
    @Override
    public final void run() {
    }

    @Override
    public final String toString() {
        return "EmptyAction";
    }
}
