// Stand-in for firebase-config's FirebaseRemoteConfig: its settings and its fetched and activated
// config caches. b, d, f and i are the SDK's task bodies: apply the settings, reset, activate
// after a fetch, and take the result of putting the fetched configs in the activated cache.
// Activation runs through the app's cache-write callable and activate-result continuation.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import app.remoteconfig.ConfigContinuation;
import app.remoteconfig.RemoteConfigCallable;

public class FirebaseRemoteConfig {
    private final ConfigCacheClient fetchedConfigsCache;
    private final ConfigCacheClient activatedConfigsCache;
    private volatile FirebaseRemoteConfigSettings configSettings;

    public FirebaseRemoteConfig(ConfigCacheClient fetchedConfigsCache, ConfigCacheClient activatedConfigsCache) {
        this.fetchedConfigsCache = fetchedConfigsCache;
        this.activatedConfigsCache = activatedConfigsCache;
    }

    public FirebaseRemoteConfigInfo getInfo() {
        return new FirebaseRemoteConfigInfo(configSettings);
    }

    /** Activates the fetched configs; the task's result tells whether any were activated. */
    public Task<Boolean> activate() {
        ConfigContainer fetched = fetchedConfigsCache.getBlocking();
        if (fetched == null) {
            return Tasks.forResult(false);
        }
        new RemoteConfigCallable(1, activatedConfigsCache, fetched).call();
        return Tasks.forResult((Boolean) new ConfigContinuation(this).then(Tasks.forResult(fetched)));
    }

    public static Object b(FirebaseRemoteConfig config, FirebaseRemoteConfigSettings settings) {
        config.configSettings = settings;
        return null;
    }

    public static Object d(FirebaseRemoteConfig config) {
        config.configSettings = null;
        config.fetchedConfigsCache.clear();
        config.activatedConfigsCache.clear();
        return null;
    }

    public static Task f(FirebaseRemoteConfig config, Void unused) {
        return config.activate();
    }

    public static Object i(FirebaseRemoteConfig config, Task task) {
        if (!task.isSuccessful()) {
            return false;
        }
        config.fetchedConfigsCache.clear();
        return true;
    }
}
