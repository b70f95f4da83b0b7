// Stands in for androidx.concurrent's CallbackToFutureAdapter.Completer (i_2): completes its
// future once; c is the signal of that future's cancellation.
package m0;

import j6.a_2;

public final class i_2 {
    public final k_2 c = new k_2();
    public final a_2 future = new a_2();

    public boolean set(Object value) {
        return future.complete(value);
    }

    public boolean setException(Throwable error) {
        return future.fail(error);
    }
}
