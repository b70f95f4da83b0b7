// Stands in for CameraX's CameraX instance (t_2): d is its camera executor; a() is the future of
// its initialisation, which b completes.
package v;

import android.content.Context;
import j6.a_2;
import java.util.concurrent.Executor;

public class t_2 {
    public final Executor d;
    private final a_2 initFuture = new a_2();
    public Context appContext;
    public long initStartedAt;

    public t_2(Executor executor) {
        d = executor;
    }

    public a_2 a() {
        return initFuture;
    }

    /**
     * Never fails, unlike CameraX's initialisation.
     */
    public void b(Context context, long startedAt) {
        appContext = context;
        initStartedAt = startedAt;
        initFuture.complete(this);
    }
}
