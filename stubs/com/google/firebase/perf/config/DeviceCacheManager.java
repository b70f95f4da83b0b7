// Stands in for firebase-perf's DeviceCacheManager (served only as an Android archive): config
// values cached in the app's shared preferences once a context is known.
package com.google.firebase.perf.config;

import android.content.Context;
import android.content.SharedPreferences;

public class DeviceCacheManager {
    private volatile SharedPreferences sharedPref;

    /** Opens the cache preferences of context, if not yet open. */
    public static void a(DeviceCacheManager manager, Context context) {
        if (manager.sharedPref == null && context != null) {
            manager.sharedPref = context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE);
        }
    }

    public boolean setValue(String key, String value) {
        SharedPreferences prefs = sharedPref;
        return prefs != null && prefs.edit().putString(key, value).commit();
    }

    public String getString(String key) {
        SharedPreferences prefs = sharedPref;
        return prefs == null ? null : prefs.getString(key, null);
    }
}
