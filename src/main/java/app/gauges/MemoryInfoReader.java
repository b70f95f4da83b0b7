/*
 * Holds an ActivityManager, a MemoryInfo snapshot and the process Runtime as a source of memory
 * readings.
 */
package app.gauges;

import android.app.ActivityManager;
import android.content.Context;

import com.google.firebase.perf.logging.AndroidLogger;

public final class MemoryInfoReader {
    public final ActivityManager activityManager;
    /**
     * Filled once by the constructor and not refreshed here; later reads see the values from
     * construction time.
     */
    public final ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
    public final Runtime runtime = Runtime.getRuntime();

    static {
        AndroidLogger.getInstance();
    }

    public MemoryInfoReader(Context context) {
        // The context must supply the activity service, otherwise getMemoryInfo below fails on
        // null.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        this.activityManager = activityManager;
        activityManager.getMemoryInfo(this.memoryInfo);
    }
}
