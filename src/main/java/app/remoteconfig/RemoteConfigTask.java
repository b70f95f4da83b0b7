/*
 * Runs one of two reads of a FirebaseRemoteConfig off the caller's thread, chosen by kind.
 */
package app.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

public final class RemoteConfigTask implements Callable {
    public final int kind;
    public final FirebaseRemoteConfig config;

    public RemoteConfigTask(FirebaseRemoteConfig config, int kind) {
        this.kind = kind;
        this.config = config;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Kind 0 calls FirebaseRemoteConfig.d with the config; every other value returns
        // config.getInfo().
        switch (kind) {
            case 0:
                return FirebaseRemoteConfig.d(config);
            default:
                return config.getInfo();
        }
    }
}
