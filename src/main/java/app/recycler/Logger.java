/*
 * Wraps android.util.Log so that each message is written only when Log.isLoggable allows its tag
 * at that level.
 */
package app.recycler;

import android.util.Log;

/**
 * Debug and warning messages of the camera code.
 */
public final class Logger {
    private Logger() {
    }

    public static void debug(String tag, String message) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message);
        }
    }

    public static void warn(String tag, String message) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message);
        }
    }
}
