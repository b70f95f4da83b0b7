package rx.support;

import rx.functions.RxAction;

/**
 * No-op action that performs nothing when run.
 */
public final class EmptyAction implements RxAction {
    @Override
    public final void run() {
    }

    @Override
    public final String toString() {
        // Fixed name so that logs show this action as empty.
        return "EmptyAction";
    }
}
