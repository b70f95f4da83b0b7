/*
 * Builds transport runtime tags prefixed "TRuntime." and logs formatted warnings only when that
 * tag allows WARN.
 */
package logging;

import android.util.Log;

/**
 * Tags and warnings of the transport runtime.
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static String tag(String name) {
        return "TRuntime." + name;
    }

    public static void warn(String name, String format, Object... args) {
        String tag = tag(name);
        // Checking first skips String.format entirely when warnings for the tag are off.
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, String.format(format, args));
        }
    }
}
