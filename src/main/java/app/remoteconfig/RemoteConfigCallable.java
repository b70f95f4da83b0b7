/*
 * Runs one of two remote config operations off the caller's thread, chosen by taskKind. Target and
 * argument are stored as Object and cast only in call, so a pair that does not match the kind
 * fails there with ClassCastException, not at construction.
 */
package app.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.concurrent.Callable;

public final class RemoteConfigCallable implements Callable {
    public final int taskKind;
    public final Object target;
    public final Object argument;

    public RemoteConfigCallable(int taskKind, Object target, Object argument) {
        this.taskKind = taskKind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Kind 0 takes a FirebaseRemoteConfig and its settings; every other value takes a
        // ConfigCacheClient and a ConfigContainer.
        switch (this.taskKind) {
            case 0:
                return FirebaseRemoteConfig.b((FirebaseRemoteConfig) this.target,
                        (FirebaseRemoteConfigSettings) this.argument);
            default:
                return ConfigCacheClient.a((ConfigCacheClient) this.target,
                        (ConfigContainer) this.argument);
        }
    }
}
