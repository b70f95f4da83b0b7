// Stand-in for firebase-config's FirebaseRemoteConfig: its settings and its fetched and activated
// config caches. b, d, f and i are the SDK's task bodies: apply the settings, reset, activate
// after a fetch, and take the result of putting the fetched configs in the activated cache.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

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
        // Activates whatever was fetched, even if it is not newer than the active configs;
        // Firebase's activate compares the two first, as g does here.
        ConfigContainer fetched = fetchedConfigsCache.getBlocking();
        if (fetched == null) {
            return Tasks.forResult(false);
        }
        ConfigCacheClient.a(activatedConfigsCache, fetched);
        return Tasks.forResult((Boolean) i(this, Tasks.forResult(fetched)));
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

    /** Activate's step once both caches are read: only fetched configs newer than the active ones are activated. */
    public static Task g(FirebaseRemoteConfig config, Task fetchedTask, Task activatedTask, Task unused) {
        if (!fetchedTask.isSuccessful() || fetchedTask.getResult() == null) {
            return Tasks.forResult(false);
        }
        ConfigContainer fetched = (ConfigContainer) fetchedTask.getResult();
        if (activatedTask.isSuccessful()) {
            ConfigContainer activated = (ConfigContainer) activatedTask.getResult();
            if (activated != null && fetched.getFetchTime() <= activated.getFetchTime()) {
                return Tasks.forResult(false);
            }
        }
        ConfigCacheClient.a(config.activatedConfigsCache, fetched);
        return Tasks.forResult((Boolean) i(config, Tasks.forResult(fetched)));
    }

    public static Object i(FirebaseRemoteConfig config, Task task) {
        if (!task.isSuccessful()) {
            return false;
        }
        config.fetchedConfigsCache.clear();
        return true;
    }
}
