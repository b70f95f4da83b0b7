// Stands in for emoji2's loader callback (o_2): passes the outcome on and shuts the load's
// executor down.
package androidx.emoji2.text;

import app.coroutines.internal.LoadCallback;
import java.util.concurrent.ThreadPoolExecutor;

public class o_2 {
    private final LoadCallback loader;
    private final ThreadPoolExecutor executor;

    public o_2(LoadCallback loader, ThreadPoolExecutor executor) {
        this.loader = loader;
        this.executor = executor;
    }

    public void onLoaded(Object result) {
        try {
            loader.onLoaded(result);
        } finally {
            executor.shutdown();
        }
    }

    public void onFailed(Throwable error) {
        try {
            loader.onFailed(error);
        } finally {
            executor.shutdown();
        }
    }
}
