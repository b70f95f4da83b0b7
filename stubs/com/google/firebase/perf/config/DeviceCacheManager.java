// Stands in for firebase-perf's DeviceCacheManager (served only as an Android archive): opens its
// shared preferences once a context is known.
package com.google.firebase.perf.config;

import android.content.Context;
import android.content.SharedPreferences;

public class DeviceCacheManager {
    private volatile SharedPreferences sharedPref;

    /** Opens the cache preferences of context, if not yet open. */
    public static void a(DeviceCacheManager manager, Context context) {
        if (manager.sharedPref == null && context != null) {
            manager.sharedPref = context.getSharedPreferences("perf_config", Context.MODE_PRIVATE);
        }
    }
}
