// Stand-in for firebase-perf's ConfigResolver: the SDK's collection settings. The collection
// value is unavailable until set; monitoring is enabled unless collection is set off or the SDK
// is deactivated.
package com.google.firebase.perf.config;

public class ConfigResolver {
    private static ConfigResolver instance;

    private volatile Boolean collectionEnabled;
    private volatile boolean deactivated;

    public static synchronized ConfigResolver getInstance() {
        if (instance == null) {
            instance = new ConfigResolver();
        }
        return instance;
    }

    public void setIsPerformanceCollectionEnabled(Boolean enabled) {
        collectionEnabled = enabled;
    }

    public void setIsPerformanceCollectionDeactivated(boolean deactivated) {
        this.deactivated = deactivated;
    }

    public boolean isCollectionEnabledConfigValueAvailable() {
        return collectionEnabled != null;
    }

    public boolean isPerformanceMonitoringEnabled() {
        Boolean enabled = collectionEnabled;
        return (enabled == null || enabled) && !deactivated;
    }
}
