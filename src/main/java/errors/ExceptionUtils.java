package errors;

import io.reactivex.internal.util.ExceptionHelper;

/**
 * Lets Java code call the RxJava helper; it holds only static methods.
 */
public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    // An Error is thrown, a RuntimeException is returned, anything else comes back wrapped.
    public static RuntimeException wrapOrThrow(Throwable error) {
        return ExceptionHelper.wrapOrThrow(error);
    }
}
