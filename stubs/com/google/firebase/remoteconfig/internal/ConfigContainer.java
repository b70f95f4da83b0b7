// Stand-in for firebase-config's ConfigContainer: one set of configs as fetched or activated.
package com.google.firebase.remoteconfig.internal;

public class ConfigContainer {
    private final long fetchTime;

    public ConfigContainer() {
        this(0L);
    }

    public ConfigContainer(long fetchTime) {
        this.fetchTime = fetchTime;
    }

    public long getFetchTime() {
        return fetchTime;
    }
}
