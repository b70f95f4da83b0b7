// Stand-in for firebase-config's ConfigCacheClient: one cached config container. a is the SDK's
// cache-write body.
package com.google.firebase.remoteconfig.internal;

public class ConfigCacheClient {
    private volatile ConfigContainer cachedContainer;

    public ConfigContainer getBlocking() {
        return cachedContainer;
    }

    public void clear() {
        cachedContainer = null;
    }

    public static Object a(ConfigCacheClient client, ConfigContainer container) {
        client.cachedContainer = container;
        return null;
    }
}
