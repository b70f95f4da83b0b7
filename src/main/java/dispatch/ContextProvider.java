package dispatch;

import android.os.Looper;

import app.threading.HandlerWrapper;
import app.threading.MainHandlers;

import coroutines.MainDispatcher;

/**
 * The dispatcher bound to the main thread, posting through the main looper's handler.
 */
public final class ContextProvider {
    public static final MainDispatcher dispatcher =
            new MainDispatcher(new HandlerWrapper(MainHandlers.createHandler(Looper.getMainLooper())));

    private ContextProvider() {}
}
