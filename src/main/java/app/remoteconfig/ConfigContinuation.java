/*
 * One object serves as both a success continuation and a plain continuation for a
 * FirebaseRemoteConfig task chain, passing the config and the result to static
 * FirebaseRemoteConfig methods.
 */
package app.remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class ConfigContinuation implements SuccessContinuation, Continuation {
    public final FirebaseRemoteConfig config;

    public ConfigContinuation(FirebaseRemoteConfig config) {
        this.config = config;
    }

    @Override
    public final Task then(Object obj) {
        // The success result is cast to Void, so this overload is meant only for tasks that
        // complete with no value.
        return FirebaseRemoteConfig.f(config, (Void) obj);
    }

    @Override
    public final Object then(Task task) {
        return FirebaseRemoteConfig.i(config, task);
    }
}
