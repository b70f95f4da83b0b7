// Stands in for emoji2's FontRequestMetadataLoader (v_2): d is its lock, f its executor, a(cb)
// loads the font on that executor and reports to the callback.
package androidx.emoji2.text;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class v_2 {
    public final Object d = new Object();
    public Executor f;
    private final Callable<Object> fontFetcher;

    public v_2(Callable<Object> fontFetcher) {
        this.fontFetcher = fontFetcher;
    }

    public void a(o_2 callback) {
        Executor executor;
        synchronized (d) {
            executor = f;
        }
        executor.execute(() -> {
            try {
                callback.onLoaded(fontFetcher.call());
            } catch (Throwable error) {
                callback.onFailed(error);
            }
        });
    }
}
