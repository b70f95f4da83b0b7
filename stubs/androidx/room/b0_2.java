// Stands in for Room's multi-instance invalidation callback (served only as an Android archive):
// tables invalidated by another instance are passed on to this instance's observers.
package androidx.room;

import callbacks.TaskRunnable;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class b0_2 {
    public final Tracker b = new Tracker();
    private final Executor executor;

    public b0_2(Executor executor) {
        this.executor = executor;
    }

    public void onInvalidation(String[] tables) {
        executor.execute(new TaskRunnable(7, this, tables));
    }

    public static final class Tracker {
        /** Observer map, also its lock. */
        public final Map<u_2, v_2> k = new LinkedHashMap<>();
    }
}
